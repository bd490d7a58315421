/*
 * Tests the search screen in the two modes set by the isFromHome extra on its route. With the
 * extra, it searches every course and each row offers an add. Without it, it searches only the
 * user's chosen courses and a row opens the player. open routes to the screen and builds the
 * started activity; searchFor types into the keyword field and taps the search button. Results are
 * awaited in the list because the backend replies asynchronously.
 */
package com.fenradex.home.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenradex.app.AppTest;
import com.fenradex.home.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SearchActivityTest extends AppTest {

    private SearchActivity search;
    private RecyclerView list;

    /** Opens the search screen as the tabs' search buttons do. */
    private void open(Postcard postcard) {
        postcard.navigation();
        // Builds the SearchActivity from the intent the navigation started, so the route's extras
        // reach the screen.
        search = startNext(null, SearchActivity.class);
        list = search.findViewById(R.id.recyclerview);
    }

    /** Types the keywords and taps the search button (after the double-click filter's pause). */
    private void searchFor(String keywords) throws InterruptedException {
        ((EditText) search.findViewById(R.id.et_search_keywords)).setText(keywords);
        // Goes through the shared tap helper, so the double-click filter accepts consecutive
        // searches within one test.
        tap(search.findViewById(R.id.bt_search));
    }

    @Test
    public void fromHomeSearchesAllCoursesAndAddsOne() throws Exception {
        loggedIn("13800000111", true);
        // isFromHome true selects the all-courses mode, shown by its toolbar title.
        open(ARouter.getInstance().build("/SearchActivity/service").withBoolean("isFromHome", true));
        assertEquals("搜索课程", ((TextView) search.findViewById(R.id.tv_toolbar_center)).getText().toString());
        searchFor("洗手");
        // The wait checks for the add label, so only a result row of the add layout ends it.
        await(() -> row(list, 0) != null && row(list, 0).findViewById(R.id.tv_add_course_state) != null);
        assertEquals("科学洗手方法", text(row(list, 0), R.id.tv_title));
        assertEquals("添加", text(row(list, 0), R.id.tv_add_course_state));

        row(list, 0).findViewById(R.id.rl_add).performClick();
        await(() -> "已添加".equals(text(row(list, 0), R.id.tv_add_course_state)));
        // The backend now lists tcId 15 among this user's courses.
        assertTrue(post("my/mytinies", "page=1").contains("\"tcId\":15"));
    }

    @Test
    public void fromMyCoursesSearchesMineAndOpensThePlayer() throws Exception {
        loggedIn("13800000112", true);
        post("course/choose", "tcId=15");
        // No isFromHome extra, so the screen searches only the user's own courses.
        open(ARouter.getInstance().build("/SearchActivity/service"));
        assertEquals("搜索我的课程", ((TextView) search.findViewById(R.id.tv_toolbar_center)).getText().toString());

        // Blank keywords are rejected with a toast straight after the tap. After settling, the
        // list still has no row.
        searchFor("  ");
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(row(list, 0));

        searchFor("交通");
        // A keyword that matches none of the user's courses gives a single row of the empty
        // layout, recognised by its tv_empty view.
        await(() -> row(list, 0) != null && row(list, 0).findViewById(R.id.tv_empty) != null);
        assertEquals("没有搜索到相关课程", text(row(list, 0), R.id.tv_empty));

        searchFor("洗手");
        // Waiting for rl_item tells a result row apart from the empty row left by the previous
        // search.
        await(() -> row(list, 0) != null && row(list, 0).findViewById(R.id.rl_item) != null);
        assertEquals("科学洗手方法", text(row(list, 0), R.id.tv_title));
        tap(row(list, 0).findViewById(R.id.rl_item));
        // The tap starts VideoPlayActivity with the course's tcId and its bag image URL from the
        // backend as extras.
        Intent play = nextStarted(search);
        assertEquals("com.fenradex.course.activity.VideoPlayActivity", play.getComponent().getClassName());
        assertEquals("15", play.getStringExtra("tcId"));
        assertEquals(backend.getBaseUrl() + "img/bag2.png", play.getStringExtra("img"));
    }
}
