/*
 * Checks the my-courses tab, the host's tab 1. It is a list loaded 10 per page, where row 0 is not
 * a course, so course n sits at row n. The last item is a footer that asks for the next page when
 * it is scrolled to. The footer shows a retry text after a failed page and an end text after an
 * empty one. The tests also cover the empty view's jump to the home tab, the reload on an
 * AddCourseSuccess event, and opening the player and search screens.
 */
package com.fenradex.main.tab;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenradex.app.AppTest;
import com.fenradex.common_library.custom.FragmentTabHost;
import com.fenradex.common_library.utils.EventUtils;
import com.fenradex.main.R;
import com.fenradex.main.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MyCourseFragmentTest extends AppTest {

    private MainActivity main;
    private FragmentTabHost tabs;
    private View tab;
    private RecyclerView list;
    private SwipeRefreshLayout refresh;

    /** Logs in with the courses tcId 1..count added, starts the main screen and shows the my-courses tab. */
    private void startMyCourses(int count) throws Exception {
        loggedIn("13800000071", true);
        // The courses are added on the backend in tcId order before the screen starts, so the
        // first load already sees them.
        for (int tcId = 1; tcId <= count; tcId++) post("course/choose", "tcId=" + tcId);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = main.findViewById(R.id.tabhost);
        // Tab 1 is selected on the host directly, not by clicking its indicator.
        tabs.setCurrentTab(1);
        settle();
        tab = main.getSupportFragmentManager().findFragmentByTag("我的课程").getView();
        list = tab.findViewById(R.id.recyclerview);
        refresh = tab.findViewById(R.id.swiperefreshlayout);
    }

    /** Scrolls to the end of the list, where the footer asks for the next page; returns the footer's text. */
    private String scrollToEnd() {
        // Fetching the last adapter item brings the footer into view, which triggers the next
        // page. The text is returned only when the footer is a TextView, otherwise null.
        View last = row(list, list.getAdapter().getItemCount() - 1);
        return last instanceof TextView ? ((TextView) last).getText().toString() : null;
    }

    @Test
    public void pagedListOpensPlayerAndSearch() throws Exception {
        startMyCourses(12);
        // Twelve courses give a first page of 10. The scroll fetches page 2 with the remaining 2.
        await(() -> rows(list) == 10);
        assertEquals("认识安全标志", text(row(list, 1), R.id.tv_title));
        assertEquals("所属课程包：幼儿安全教育", text(row(list, 1), R.id.tv_score_type));
        assertEquals("课程时长：00:00", text(row(list, 1), R.id.tv_score));

        scrollToEnd();
        await(() -> rows(list) == 12);
        assertEquals("安全教育总结", text(row(list, 12), R.id.tv_title));

        tap(row(list, 12).findViewById(R.id.rl_item));
        Intent play = nextStarted(main);
        assertEquals("com.fenradex.course.activity.VideoPlayActivity", play.getComponent().getClassName());
        // The player receives the course's tcId and its bag's picture URL, img/bag1.png for course
        // 12.
        assertEquals("12", play.getStringExtra("tcId"));
        assertEquals(backend.getBaseUrl() + "img/bag1.png", play.getStringExtra("img"));

        tap(tab.findViewById(R.id.rl_search));
        Intent search = nextStarted(main);
        assertEquals("com.fenradex.home.activity.SearchActivity", search.getComponent().getClassName());
        // Search from this tab carries no isFromHome extra, unlike the course-centre tab's search.
        assertFalse(search.hasExtra("isFromHome"));
    }

    @Test
    public void emptyViewJumpsHomeAndAddedCourseReloads() throws Exception {
        startMyCourses(0);
        // With no courses, row 1 is an empty view with the go-choose button shown and the empty
        // text hidden.
        await(() -> row(list, 1) != null && row(list, 1).findViewById(R.id.iv_go_to_choose_course) != null);
        View go = row(list, 1).findViewById(R.id.iv_go_to_choose_course);
        assertEquals(View.VISIBLE, go.getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tv_empty).getVisibility());
        go.performClick();
        settle();
        // The button switches the host to tab 0.
        assertEquals(0, tabs.getCurrentTab());

        // Adding course 13 on the backend and posting AddCourseSuccess reloads the list even while
        // tab 0 is shown.
        post("course/choose", "tcId=13");
        EventBus.getDefault().post(new EventUtils.AddCourseSuccess());
        await(() -> rows(list) == 1 && !refresh.isRefreshing());
        tabs.setCurrentTab(1);
        settle();
        assertEquals("晨检与全日观察", text(row(list, 1), R.id.tv_title));
    }

    @Test
    public void pagingRules() throws Exception {
        startMyCourses(12);
        await(() -> rows(list) == 10);
        // A failed page leaves the list as it was and is asked again when the footer is tapped.
        int port = down();
        scrollToEnd();
        // The footer text is polled because the failed page arrives asynchronously. The list keeps
        // its 10 rows meanwhile.
        await(() -> "加载失败，点击重试".equals(scrollToEnd()));
        assertEquals(10, rows(list));
        backend.start(port);
        // Tapping the footer retries page 2. The 12 rows that follow keep course 1 at row 1 and
        // course 12 at row 12.
        row(list, list.getAdapter().getItemCount() - 1).performClick();
        await(() -> rows(list) == 12);
        assertEquals("认识安全标志", text(row(list, 1), R.id.tv_title));
        assertEquals("安全教育总结", text(row(list, 12), R.id.tv_title));
        // An empty page ends load-more.
        scrollToEnd();
        // The page 3 request returns nothing, so the footer shows its end text and the count stays
        // 12.
        await(() -> "没有更多数据".equals(scrollToEnd()));
        assertEquals(12, rows(list));
        // A refresh's page 1 replaces the list, and load-more goes on from page 2.
        row(list, 0);
        pull(refresh);
        // The refresh's page 1 replaces the 12 rows with 10 and leaves pulling enabled. The next
        // scroll reaching 12 again shows load-more went back to page 2.
        await(() -> rows(list) == 10 && !refresh.isRefreshing());
        assertTrue(refresh.isEnabled());
        scrollToEnd();
        await(() -> rows(list) == 12);
    }
}
