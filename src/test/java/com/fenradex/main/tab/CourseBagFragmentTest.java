/*
 * Checks the course-centre tab, whose fragment is tagged with its title. The tab lists the
 * backend's course bags with their course counts and opens search flagged as from home. It opens a
 * bag's detail with the bag's id. When the backend cannot be reached it shows an error row, and
 * the row's reload button and pull-to-refresh both fetch again.
 */
package com.fenradex.main.tab;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenradex.app.AppTest;
import com.fenradex.main.R;
import com.fenradex.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CourseBagFragmentTest extends AppTest {

    private RecyclerView list;
    private SwipeRefreshLayout refresh;

    private MainActivity startMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The fragment is found by the tab title it is tagged with, and the list and refresh
        // layout are kept for the tests.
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

        tap(main.findViewById(R.id.rl_search));
        Intent search = nextStarted(main);
        assertEquals("com.fenradex.home.activity.SearchActivity", search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("isFromHome", false));

        row(list, 1).findViewById(R.id.rl_item).performClick();
        Intent detail = nextStarted(main);
        assertEquals("com.fenradex.home.activity.CourseDetailActivity", detail.getComponent().getClassName());
        // Row 1 carries bag id 2, passed as a string extra.
        assertEquals("2", detail.getStringExtra("cId"));
    }

    @Test
    public void unreachableBackendShowsErrorViewAndReloadAndRefreshFetchAgain() throws Exception {
        loggedIn("13800000062", true);
        // down() gives back the port the backend was on, so start(port) brings it back at the same
        // base URL the app already holds.
        int port = down();
        startMain();
        // On failure the list shows a single row holding the reload button, and a toast reports
        // the failure.
        await(() -> row(list, 0) != null && row(list, 0).findViewById(R.id.bt_error_reload) != null);
        assertEquals("获取课程数据失败", ShadowToast.getTextOfLatestToast());

        backend.start(port);
        row(list, 0).findViewById(R.id.bt_error_reload).performClick();
        await(() -> rows(list) == 3 && !refresh.isRefreshing());
        assertEquals("幼儿安全教育", text(row(list, 0), R.id.tv_title));

        // A pull asks the backend again: while it is down the list gives way to the error view, then comes back.
        down();
        pull(refresh);
        // While the backend is down, a pull leaves one item, the error view, and stops the
        // spinner. Waiting on both keeps the list from being read mid-refresh.
        await(() -> list.getAdapter().getItemCount() == 1 && !refresh.isRefreshing());
        backend.start(port);
        pull(refresh);
        await(() -> rows(list) == 3 && !refresh.isRefreshing());
        assertEquals("幼儿安全教育", text(row(list, 0), R.id.tv_title));
    }
}
