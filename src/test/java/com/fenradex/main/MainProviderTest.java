/*
 * Checks that the MainService found through ARouter starts MainActivity with the named boolean
 * extra set to true and with FLAG_ACTIVITY_NEW_TASK, the flag a start from outside an activity
 * needs.
 */
package com.fenradex.main;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenradex.app.AppTest;
import com.fenradex.common_library.inter.MainService;
import com.fenradex.main.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainProviderTest extends AppTest {

    @Test
    public void mainServiceThroughARouterStartsANewMainScreen() {
        ARouter.getInstance().navigation(MainService.class).startNewMainActivity(app, "isFromLogin");
        Intent next = nextStarted(null);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromLogin", false));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
