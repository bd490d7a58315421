package com.fenradex.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.ConstantUtils;
import com.fenradex.common_library.utils.SharePreUtils;
import com.fenradex.stubserver.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh backend stand-in on loopback, with the app pointed at it as the start does, and
 * resets the libraries that keep state in statics (ARouter, EventBus, Glide) between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        backend.start();
        ConstantUtils.HOST = ConstantUtils.DEFAULT_URL = backend.getBaseUrl();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void reset() {
        backend.stop();
        ARouter.getInstance().destroy();
        LogisticsCenter.suspend();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        Glide.tearDown();
    }

    /** Logs the phone in at the backend as the login screen does, and stores what that screen stores. */
    protected String loggedIn(String phone, boolean filledPersonInfo) throws Exception {
        post("user/getCode", "username=" + phone);
        String login = post("user/login", "username=" + phone + "&code=" + backend.codeFor(phone));
        String token = login.replaceAll(".*\"token\":\"([0-9a-f]+)\".*", "$1");
        SharePreUtils.putPreBoolean(app, "guide", true);
        SharePreUtils.putPreString(app, "username", phone);
        SharePreUtils.putPreString(app, "token", token);
        SharePreUtils.putPreBoolean(app, "isHavaFillPersonInfo", filledPersonInfo);
        return token;
    }

    /** Taps the view past AppUtil.isDoubleClick, whose 500 ms window all views share; returns performClick's answer. */
    protected static boolean tap(View view) {
        ReflectionHelpers.setStaticField(AppUtil.class, "lastClickTime", 0L);
        return view.performClick();
    }

    /** A form POST to the backend, for state a test sets up beside the app; returns the answer's JSON. */
    protected String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.getBaseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String token = SharePreUtils.getsPreString(app, "token", "");
        c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write((form + "&token=" + URLEncoder.encode(token, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Runs the main looper, letting the backend's answers arrive, until the condition holds (5 s at most). */
    protected void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("condition not reached");
    }

    /** Lets pending requests answer and the main looper run (including messages due within a second). */
    protected void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            Thread.sleep(60);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** The next activity the app asked the system to start (from the application or the given screen). */
    protected Intent nextStarted(Activity from) {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null && from != null) next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next;
    }

    /** Asserts that the next started activity is of the class, and starts it as the system would. */
    protected <T extends Activity> T startNext(Activity from, Class<T> cls) {
        Intent next = nextStarted(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The row the list shows at the adapter position, after scrolling it into view (null if none). */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Item rows in the list (view type 0: not the header, empty view or load-more footer). */
    protected static int rows(RecyclerView list) {
        int count = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 0) count++;
        }
        return count;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A pull-to-refresh: the gesture shows the spinner and calls the layout's listener. */
    protected static void pull(SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
    }

    /** Stops the backend, so the app's requests are refused on its port; returns the port for backend.start(port). */
    protected int down() throws Exception {
        int port = new URL(backend.getBaseUrl()).getPort();
        backend.stop();
        return port;
    }
}
