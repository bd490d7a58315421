/*
 * Checks the launcher screen's delayed routing. It is the package's launch activity and starts
 * nothing for the first 400 ms. Past 500 ms it finishes and opens the guide on a first start, or
 * else login, person-info or main, chosen by the guide flag, token and person-info flag. Time is
 * moved on through the main looper's fake clock.
 */
package com.fenradex.main;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.fenradex.app.AppTest;
import com.fenradex.common_library.utils.SharePreUtils;
import com.fenradex.login.activity.LoginActivity;
import com.fenradex.login.activity.PersonInfoActivity;
import com.fenradex.main.activity.GuideActivity;
import com.fenradex.main.activity.MainActivity;
import com.fenradex.main.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTest {

    /** Starts the launcher screen and returns the screen it routes to once 500 ms have passed. */
    private String route() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Each frame moves the fake clock by a frame's time: time is counted from before onCreate, with a margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400 - (SystemClock.uptimeMillis() - created)));
        // Nothing has been started by 400 ms, so the route waits for its delay instead of running
        // in onCreate.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Another 150 ms puts the clock at 550 ms after creation, past the 500 ms delay. For
        // example, if setup used 30 ms of fake time, the first idle was 370 ms and stopped at 400
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(splash.isFinishing());
        return nextStarted(splash).getComponent().getClassName();
    }

    @Test
    public void firstStartShowsTheGuideAfterHalfASecond() {
        assertEquals(GuideActivity.class.getName(), route());
    }

    @Test
    public void laterStartsRouteByTokenAndPersonInfo() {
        SharePreUtils.putPreBoolean(app, "guide", true);
        assertEquals(LoginActivity.class.getName(), route());
        SharePreUtils.putPreString(app, "token", "t1");
        assertEquals(PersonInfoActivity.class.getName(), route());
        SharePreUtils.putPreBoolean(app, "isHavaFillPersonInfo", true);
        assertEquals(MainActivity.class.getName(), route());
    }
}
