/*
 * Drives VideoPlayActivity against the local backend. Each test logs a user in, chooses courses
 * with backend calls, routes to the player through ARouter and builds the started intent with
 * Robolectric. Play time passes by idling the main looper. Progress is then read back three ways:
 * from the my/mytinies reply, from the local video table through VideoDaoUtils, and from the
 * position the player resumes at when reopened. Other tests cover a refused or failed detail
 * request, the My Courses list reloading after a video ends, and the full-screen toggle.
 */
package com.fenradex.course.activity;

import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenradex.app.AppTest;
import com.fenradex.common_library.custom.FragmentTabHost;
import com.fenradex.common_library.greenDao.manager.DaoManager;
import com.fenradex.common_library.greenDao.utils.VideoDaoUtils;
import com.fenradex.course.R;
import com.fenradex.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VideoPlayActivityTest extends AppTest {
    private static final String A = "13800000001";
    private static final String CODE1 = "5285890781000001";

    /** Opens the player as MyCourseAdapter does and waits for the course detail. */
    private ActivityController<VideoPlayActivity> play(String tcId) throws InterruptedException {
        ARouter.getInstance().build("/VideoPlayActivity/service")
                .withString("tcId", tcId).withString("img", backend.getBaseUrl() + "img/bag1.png").navigation();
        // nextStarted(null) takes the intent the route navigation just started, so the activity is
        // built with the route's tcId and img extras.
        ActivityController<VideoPlayActivity> c = Robolectric.buildActivity(VideoPlayActivity.class, nextStarted(null)).setup();
        // The wait ends either when the title is filled or when a toast has appeared. This lets
        // the refused and failed detail cases use the same helper.
        await(() -> c.get().tv_video_title.length() > 0 || ShadowToast.getTextOfLatestToast() != null);
        return c;
    }

    /** The player's own control showing the text. */
    private static View control(VideoPlayActivity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.superVodPlayerView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first match. If the player shows no view with this text, get(0) throws and the
        // test fails there.
        return found.get(0);
    }

    private static void playFor(int seconds) {
        // Idling the paused main looper for a span moves Robolectric's clock by that span. The
        // player's timers therefore count that many seconds of play with no real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The seconds my/mytinies shows for the user's only course. */
    private int studied() {
        try {
            // The regex keeps the first number of the studyInfo array, so a reply holding
            // "studyInfo":[30] gives 30. This is correct only while the user has a single course.
            // Any failure is rethrown unchecked, so callers need no throws clause.
            return Integer.parseInt(post("my/mytinies", "page=1").replaceAll(".*\"studyInfo\":\\[(\\d+)].*", "$1"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The backend's current video of the user: no call answers it, so it is read from the stand-in. */
    private Object currentTcId(String phone) {
        // Reads the backend's users map, keyed by phone, by reflection. A user with no current
        // video gives null, which the refused-detail test asserts.
        Map<String, Object> users = ReflectionHelpers.getField(backend, "users");
        return ReflectionHelpers.getField(users.get(phone), "currentTcId");
    }

    @Test
    public void playsReportsAndResumesWhereTheUserLeft() throws Exception {
        loggedIn(A, true);
        post("course/choose", "tcId=1");
        ActivityController<VideoPlayActivity> c = play("1");
        VideoPlayActivity a = c.get();
        assertEquals("认识安全标志", a.tv_video_title.getText().toString());
        assertEquals("所属课程包：幼儿安全教育", a.tv_belong_course.getText().toString());
        assertEquals("课程时长：07:00", a.tv_score.getText().toString());
        assertEquals(View.GONE, a.iv_corver_image.getVisibility());
        assertEquals(View.GONE, a.ll_load_video.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Opening the player makes the backend record tcId 1 as the user's current video. The
        // await allows for that record arriving after the title is filled.
        await(() -> Integer.valueOf(1).equals(currentTcId(A)));

        // Thirty seconds of play, then pause. The pause reports progress, so the first report
        // gives 30.
        playFor(30);
        control(a, "暂停").performClick();
        await(() -> studied() == 30);

        // Resuming for 15 more seconds and then tearing the screen down reports the total of 30 +
        // 15 = 45. That total appears both on the backend and in the local row for this user and
        // video code.
        control(a, "播放").performClick();
        playFor(15);
        c.pause().stop().destroy();
        await(() -> studied() == 45);
        assertEquals(45, new VideoDaoUtils(app).findVideoEntityByUsernameAndVideoId(A, CODE1).getVideoPlayLength());

        // Reopening the same course starts the player at the stored 45 seconds.
        assertEquals(45, play("1").get().superVodPlayerView.getmProgress());
    }

    @Test
    public void aVideoThatEndsReloadsTheOpenMyCoursesList() throws Exception {
        loggedIn(A, true);
        post("course/choose", "tcId=1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((FragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTab(1);
        settle();
        // The My Courses fragment is looked up by its tag. Its list has one row for the one chosen
        // course.
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("我的课程").getView().findViewById(R.id.recyclerview);
        await(() -> rows(list) == 1);
        VideoPlayActivity a = play("1").get();
        playFor(30);
        control(a, "暂停").performClick();
        await(() -> studied() == 30);
        // The pause has already reported 30 seconds to the backend, but the open list still shows
        // 00:00 because it has not reloaded.
        assertEquals("课程时长：00:00", text(row(list, 1), R.id.tv_score));

        // onPlayEnd is called directly instead of playing out the whole video. The open list then
        // reloads, and the row shows the reported 30 seconds as 00:30.
        a.onPlayEnd();
        await(() -> "课程时长：00:30".equals(text(row(list, 1), R.id.tv_score)));
    }

    @Test
    public void progressIsKeptPerUserAndVideo() throws Exception {
        loggedIn(A, true);
        post("course/choose", "tcId=1");
        post("course/choose", "tcId=2");
        // Stores 45 seconds for course 1, so the test can check that it does not carry over to
        // course 2.
        new VideoDaoUtils(app).updateVideoEntityByUsernameAndVideoId(A, CODE1, 45, 0);
        // Course 2 opens at 0 even though this user has 45 stored for course 1.
        assertEquals(0, play("2").get().superVodPlayerView.getmProgress());

        // A second user choosing course 1 also starts at 0, so stored progress is kept per user as
        // well as per video.
        loggedIn("13800000002", true);
        post("course/choose", "tcId=1");
        assertEquals(0, play("1").get().superVodPlayerView.getmProgress());
    }

    @Test
    public void refusedOrFailedDetailPlaysAndStoresNothing() throws Exception {
        loggedIn(A, true);
        ActivityController<VideoPlayActivity> c = play("1");
        VideoPlayActivity a = c.get();
        // Without course/choose the backend refuses the detail: a toast shows, the cover stays up
        // and no loading dialog is left open.
        assertEquals("请先添加该课程", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.iv_corver_image.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Pressing play and letting ten seconds pass must still store nothing, locally or on the
        // backend.
        control(a, "播放").performClick();
        playFor(10);
        c.pause().stop().destroy();
        settle();
        // Counts the rows through the DaoManager session after init. Zero rows, together with no
        // current video on the backend, shows that the refused course recorded nothing.
        DaoManager.getInstance().init(app);
        assertEquals(0, DaoManager.getInstance().getDaoSession().getVideoEntityDao().count());
        assertNull(currentTcId(A));

        // With the backend stopped, the detail request fails outright. Resetting the toasts first
        // ensures the asserted toast comes from this attempt.
        backend.stop();
        ShadowToast.reset();
        play("1");
        assertEquals("获取课程数据失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fullScreenOnAndOffThroughThePlayerControl() throws Exception {
        loggedIn(A, true);
        post("course/choose", "tcId=1");
        VideoPlayActivity a = play("1").get();
        // The display size is taken before toggling, because both states are measured against it.
        int width = a.getWindowManager().getDefaultDisplay().getWidth();
        int height = a.getWindowManager().getDefaultDisplay().getHeight();

        // Full screen stretches the top area over the whole display, hides the views around it and
        // sets FLAG_FULLSCREEN on the window.
        control(a, "全屏").performClick();
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) a.rl_top_view.getLayoutParams();
        assertEquals(width, p.width);
        assertEquals(height, p.height);
        assertEquals(View.GONE, a.view_top.getVisibility());
        assertEquals(View.GONE, a.rl_bottom_view.getVisibility());
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        control(a, "退出全屏").performClick();
        p = (LinearLayout.LayoutParams) a.rl_top_view.getLayoutParams();
        assertEquals(width, p.width);
        // Leaving full screen restores a 16:9 area. For example, a 320 pixel wide display gives
        // 320 * 9 / 16 = 180 pixels of height.
        assertEquals(width * 9 / 16, p.height);
        assertEquals(View.VISIBLE, a.view_top.getVisibility());
        assertEquals(View.VISIBLE, a.rl_bottom_view.getVisibility());
        assertEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
