/*
 * Checks the three-page guide screen under Robolectric. The page dots and the enter button follow
 * the pager's current page. Tapping enter marks the guide as seen, finishes the guide and routes
 * to login, the person-info form or the main screen, chosen by the stored token and the
 * person-info flag.
 */
package com.fenradex.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fenradex.app.AppTest;
import com.fenradex.common_library.utils.SharePreUtils;
import com.fenradex.common_library.utils.SpUtils;
import com.fenradex.login.activity.LoginActivity;
import com.fenradex.login.activity.PersonInfoActivity;
import com.fenradex.main.activity.GuideActivity;
import com.fenradex.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GuideActivityTest extends AppTest {

    /** Taps the enter button (past the shared double-click filter) and returns the screen routed to. */
    private String enter(GuideActivity guide) {
        assertTrue(tap(guide.findViewById(R.id.rl_enter)));
        // The guide must be finishing once enter is tapped, so it closes itself as it opens the
        // next screen.
        assertTrue(guide.isFinishing());
        return nextStarted(guide).getComponent().getClassName();
    }

    private void assertDots(GuideActivity guide, int selected) {
        int[] dots = {R.id.view_1, R.id.view_2, R.id.view_3};
        for (int i = 0; i < dots.length; i++) {
            // getCreatedFromResId gives the drawable resource each dot's background was inflated
            // from, which tells the selected drawable apart from the unselected one.
            int bg = shadowOf(guide.findViewById(dots[i]).getBackground()).getCreatedFromResId();
            assertEquals("dot " + i, i == selected ? R.drawable.dot_bg_selected_true : R.drawable.dot_bg_selected_false, bg);
        }
    }

    @Test
    public void threePagesDotsFollowAndEnterOnTheLastRoutesToLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        View enter = guide.findViewById(R.id.rl_enter);
        assertEquals(3, pager.getAdapter().getCount());
        assertDots(guide, 0);
        // Enter stays hidden on pages 0 and 1 and shows only on page 2. Going back from 2 to 1
        // hides it again, so visibility is reset on each page change, not set once.
        assertEquals(View.GONE, enter.getVisibility());
        pager.setCurrentItem(1);
        assertDots(guide, 1);
        assertEquals(View.GONE, enter.getVisibility());
        pager.setCurrentItem(2);
        assertDots(guide, 2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.GONE, enter.getVisibility());
        pager.setCurrentItem(2);

        // The guide-seen flag is false before enter and true after, which is the flag a later
        // start reads to skip the guide.
        assertFalse(SpUtils.getSpGuide());
        assertEquals(LoginActivity.class.getName(), enter(guide));
        assertTrue(SpUtils.getSpGuide());
    }

    @Test
    public void enterWithAStoredTokenRoutesByPersonInfo() {
        // A token without the person-info flag routes to PersonInfoActivity. The preferences
        // persist within the test, so once the flag is added, a freshly built guide routes to
        // MainActivity.
        SharePreUtils.putPreString(app, "token", "t1");
        assertEquals(PersonInfoActivity.class.getName(), enter(Robolectric.buildActivity(GuideActivity.class).setup().get()));
        SharePreUtils.putPreBoolean(app, "isHavaFillPersonInfo", true);
        assertEquals(MainActivity.class.getName(), enter(Robolectric.buildActivity(GuideActivity.class).setup().get()));
    }
}
