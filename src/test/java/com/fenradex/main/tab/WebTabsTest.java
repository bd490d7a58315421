package com.fenradex.main.tab;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TabWidget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenradex.app.AppTest;
import com.fenradex.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The course library and policy file tabs: the backend's pages in a WebView, reloaded by pull-to-refresh. */
public class WebTabsTest extends AppTest {

    private MainActivity main;

    /** Taps the tab's indicator. */
    private void open(int index) {
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(index).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The user pulls the page down: it is loaded again, and once loaded the spinner and the loading dialog close. */
    private void pullToRefresh(SwipeRefreshLayout.OnRefreshListener fragment, WebView web,
                               SwipeRefreshLayout swipe, String url) {
        Dialog loading = ReflectionHelpers.getField(fragment, "mProgressDialog");
        assertTrue(loading.isShowing());
        shadowOf(web).performSuccessfulPageLoadClientCallbacks(); // from now on pages finish loading
        swipe.setRefreshing(true);
        fragment.onRefresh();
        shadowOf(getMainLooper()).idle();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertFalse(swipe.isRefreshing());
        assertFalse(loading.isShowing());
    }

    @Test
    public void libraryAndPolicyTabsLoadTheirPagesAndRefresh() throws Exception {
        loggedIn("13800000002", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();

        open(2);
        CourseLibraryFragment library = (CourseLibraryFragment) main.getSupportFragmentManager().findFragmentByTag("精品课程");
        assertEquals("精品课程", library.tv_toolbar_center.getText().toString());
        // loaded after 500 ms off the main thread, reloaded at 1500 ms
        await(() -> shadowOf(library.webview).getReloadInvocations() == 1);
        assertEquals(backend.getBaseUrl() + "page/library", shadowOf(library.webview).getLastLoadedUrl());
        assertTrue(library.webview.getSettings().getJavaScriptEnabled());
        pullToRefresh(library, library.webview, library.swiperefreshlayout, backend.getBaseUrl() + "page/library");

        open(3);
        PolicyFileFragment policy = (PolicyFileFragment) main.getSupportFragmentManager().findFragmentByTag("政策文件");
        assertEquals("政策文件", policy.tv_toolbar_center.getText().toString());
        await(() -> shadowOf(policy.webview).getReloadInvocations() == 1);
        assertEquals(backend.getBaseUrl() + "page/file", shadowOf(policy.webview).getLastLoadedUrl());
        pullToRefresh(policy, policy.webview, policy.swiperefreshlayout, backend.getBaseUrl() + "page/file");
    }
}
