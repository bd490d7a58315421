package com.fenradex.main.tab;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenradex.app.AppTest;
import com.fenradex.main.R;
import com.fenradex.main.activity.MainActivity;
import com.fenradex.stubserver.BackendServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CourseBagFragmentTest extends AppTest {

    /** The row the list shows at the adapter position, after scrolling it into view (null if none). */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Item rows in the list (view type 0: not the header, empty view or load-more footer). */
    public static int rows(RecyclerView list) {
        int count = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 0) count++;
        }
        return count;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A pull-to-refresh: the gesture shows the spinner and calls the layout's listener. */
    public static void pull(SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /** Stops the backend, so the app's requests are refused on its port; returns the port. */
    public static int down(BackendServer backend) throws Exception {
        int port = new URL(backend.getBaseUrl()).getPort();
        backend.stop();
        return port;
    }

    /** Serves the same backend (and its state) again on the port it had. */
    public static void up(BackendServer backend, int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        Method handle = BackendServer.class.getDeclaredMethod("handle", HttpExchange.class);
        handle.setAccessible(true);
        server.createContext("/", ex -> {
            try {
                handle.invoke(backend, ex);
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        });
        server.start();
        ReflectionHelpers.setField(backend, "server", server);
    }

    private RecyclerView list;
    private SwipeRefreshLayout refresh;

    private MainActivity startMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("课程中心").getView();
        list = tab.findViewById(R.id.recyclerview);
        refresh = tab.findViewById(R.id.swiperefreshlayout);
        return main;
    }

    @Test
    public void listsBagsOpensSearchAndDetail() throws Exception {
        loggedIn("13800000061", true);
        MainActivity main = startMain();
        await(() -> rows(list) == 3);
        assertEquals("幼儿安全教育", text(row(list, 0), R.id.tv_title));
        assertEquals("包含课程数：12", text(row(list, 0), R.id.tv_course_num));
        assertEquals("游戏活动组织", text(row(list, 2), R.id.tv_title));

        Thread.sleep(510);
        main.findViewById(R.id.rl_search).performClick();
        Intent search = nextStarted(main);
        assertEquals("com.fenradex.home.activity.SearchActivity", search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("isFromHome", false));

        row(list, 1).findViewById(R.id.rl_item).performClick();
        Intent detail = nextStarted(main);
        assertEquals("com.fenradex.home.activity.CourseDetailActivity", detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("cId"));
    }

    @Test
    public void unreachableBackendShowsErrorViewAndReloadAndRefreshFetchAgain() throws Exception {
        loggedIn("13800000062", true);
        int port = down(backend);
        startMain();
        await(() -> row(list, 0) != null && row(list, 0).findViewById(R.id.bt_error_reload) != null);
        assertEquals("获取课程数据失败", ShadowToast.getTextOfLatestToast());

        up(backend, port);
        row(list, 0).findViewById(R.id.bt_error_reload).performClick();
        await(() -> rows(list) == 3 && !refresh.isRefreshing());
        assertEquals("幼儿安全教育", text(row(list, 0), R.id.tv_title));

        // A pull asks the backend again: while it is down the list gives way to the error view, then comes back.
        down(backend);
        pull(refresh);
        await(() -> list.getAdapter().getItemCount() == 1 && !refresh.isRefreshing());
        up(backend, port);
        pull(refresh);
        await(() -> rows(list) == 3 && !refresh.isRefreshing());
        assertEquals("幼儿安全教育", text(row(list, 0), R.id.tv_title));
    }
}
