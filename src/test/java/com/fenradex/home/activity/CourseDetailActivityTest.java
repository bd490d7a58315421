/*
 * Tests the course bag detail screen against the backend. openBag routes to it by cId, keeps its
 * list and registers the test on EventBus. The tests then check paging, adding a course, and an
 * add the server refuses. The added counter counts AddCourseSuccess events, showing whether the
 * screen announced a successful add.
 */
package com.fenradex.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenradex.app.AppTest;
import com.fenradex.common_library.utils.EventUtils;
import com.fenradex.home.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CourseDetailActivityTest extends AppTest {

    /**
     * Number of AddCourseSuccess events received since openBag registered this instance.
     */
    private int added;
    private RecyclerView list;

    @Subscribe
    public void onAddCourseSuccess(EventUtils.AddCourseSuccess event) {
        added++;
    }

    /** Opens the bag's detail screen the way a tapped bag does. */
    private void openBag(String cId) throws Exception {
        ARouter.getInstance().build("/CourseDetailActivity/service").withString("cId", cId).navigation();
        CourseDetailActivity detail = startNext(null, CourseDetailActivity.class);
        list = detail.findViewById(R.id.recyclerview);
        // @Subscribe methods are only called on registered objects, so without this
        // onAddCourseSuccess would never run.
        EventBus.getDefault().register(this);
    }

    @Test
    public void listsTheBagsCoursesByPageAndAddsOne() throws Exception {
        loggedIn("13800000101", true);
        openBag("1");
        await(() -> rows(list) == 10);
        assertEquals("认识安全标志", text(row(list, 0), R.id.tv_title));
        assertEquals("所属课程包：幼儿安全教育", text(row(list, 0), R.id.tv_score_type));
        // Binding the last row makes the list load its next page. Bag 1 has 12 courses: 10 on the
        // first page and 2 more on the second.
        row(list, list.getAdapter().getItemCount() - 1);
        await(() -> rows(list) == 12);
        assertEquals("安全教育总结", text(row(list, 11), R.id.tv_title));

        View row = row(list, 11);
        assertEquals("添加", text(row, R.id.tv_add_course_state));
        row.findViewById(R.id.rl_add).performClick();
        await(() -> "已添加".equals(text(row(list, 11), R.id.tv_add_course_state)));
        assertEquals(1, added);
        // The backend's own list of the user's courses now holds tcId 12, matching the single
        // event.
        assertTrue(post("my/mytinies", "page=1").contains("\"tcId\":12"));
    }

    @Test
    public void refusedAddShowsTheServersMessage() throws Exception {
        loggedIn("13800000102", true);
        openBag("2");
        await(() -> rows(list) == 5);
        // Choosing tcId 13 through the backend, outside the screen, makes the screen's own add for
        // row 0 come back refused with the server's message.
        post("course/choose", "tcId=13");
        row(list, 0).findViewById(R.id.rl_add).performClick();
        await(() -> "该课程已添加".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("添加", text(row(list, 0), R.id.tv_add_course_state));
        // A refused add keeps the row's label unchanged and posts no event.
        assertEquals(0, added);
    }
}
