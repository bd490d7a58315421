/*
 * Drives the main screen of a logged-in user against the test backend. It covers the five tabs and
 * the update dialog raised by the start's version check, then the storage-permission step before
 * the download. It follows UpdateService's download, with progress reaching the dialog through
 * EventBus events, and the installer intent for the finished package. It also tests cancel,
 * jump-home and the double back press that exits. startMain has to run first in each test, because
 * it sets the main field and clears the static dialog.
 */
package com.fenradex.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.fenradex.app.AppTest;
import com.fenradex.common_library.custom.FragmentTabHost;
import com.fenradex.common_library.service.UpdateService;
import com.fenradex.common_library.utils.EventUtils;
import com.fenradex.main.R;
import com.othershe.nicedialog.NiceDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    /**
     * Keys under which the platform's permission request intent carries the requested names and
     * the granted results. answerPermission reads and fills them.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    private MainActivity main;

    /** Starts the main screen for a logged-in user and waits for the update dialog of the start's check. */
    private NiceDialog startMain() throws Exception {
        loggedIn("13800000001", true);
        // mUpdateTipDialog is static, so it is cleared before the start. A dialog left over from
        // an earlier test would otherwise satisfy the wait at once.
        MainActivity.mUpdateTipDialog = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> MainActivity.mUpdateTipDialog != null && MainActivity.mUpdateTipDialog.isAdded());
        return MainActivity.mUpdateTipDialog;
    }

    /** The shown NiceDialog holding the view, or null. */
    private View dialogWith(int viewId) {
        // All fragments are searched instead of keeping a reference, because the tip and progress
        // dialogs are separate NiceDialog instances and which one is shown changes during a test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NiceDialog && f.isAdded() && f.getView() != null && f.getView().findViewById(viewId) != null) {
                return f.getView();
            }
        }
        return null;
    }

    private File apk() {
        // The path the downloaded package is expected at: the app-named .apk in the MyTempFenraDex
        // folder of the external cache.
        return new File(app.getExternalCacheDir(), "MyTempFenraDex/" + app.getString(R.string.app_name) + ".apk");
    }

    @Test
    public void tabsThenUpdateDownloadsWithProgressAndOpensInstaller() throws Exception {
        View tip = startMain().getView();
        TabWidget tabs = main.findViewById(android.R.id.tabs);
        String[] titles = {"课程中心", "我的课程", "精品课程", "政策文件", "我"}; // the tags onTabChanged compares
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], text(tabs.getChildTabViewAt(i), R.id.textview));
            assertNotNull(((ImageView) tabs.getChildTabViewAt(i).findViewById(R.id.imageview)).getDrawable());
        }
        // The update message from the check response is shown in the tip dialog with its newline
        // kept.
        assertEquals("1. 新增课程搜索\n2. 优化视频播放体验", text(tip, R.id.tv_buy_success));

        // Granting the permission beforehand lets the update button go straight to the download,
        // with no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tip.findViewById(R.id.rl_hard_update).performClick();
        shadowOf(getMainLooper()).idle();
        // The tip dialog is gone once the service is started, and the progress dialog found below
        // takes its place.
        assertNull(dialogWith(R.id.tv_buy_success));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        assertEquals(app.getString(R.string.app_name), service.getStringExtra("appname"));
        // The service gets the backend's package URL, the version name from the check and a flag
        // marking a start from the home screen.
        assertEquals(backend.getBaseUrl() + "apk/app.apk", service.getStringExtra("appurl"));
        assertEquals("1.1.0", service.getStringExtra("versionName"));
        assertTrue(service.getBooleanExtra("isFromHome", false));

        // progress short of the whole (2047 of 2048 is 99%) keeps the dialog open
        View progress = dialogWith(R.id.pb_progressbar);
        // The event is posted by the test, not by the service, so the dialog's progress handling
        // is checked apart from any download.
        EventBus.getDefault().post(new EventUtils.onClickHomeUpdate(2047, 2048, "99%"));
        assertEquals(99, ((NumberProgressBar) progress.findViewById(R.id.pb_progressbar)).getProgress());
        assertEquals("99%", text(progress, R.id.tv_percent));
        assertNotNull(dialogWith(R.id.pb_progressbar));

        // Robolectric only records a started service, so the recorded intent is replayed into a
        // service built here to make the download run.
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        // The installer start comes from the download's own thread, so the test waits for it. It
        // then idles the main looper so pending UI work runs before the dialog is read.
        await(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        shadowOf(getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        Uri uri = install[0].getData();
        // The package is handed over as a content URI under the app's FileProvider authority. The
        // full 8 KB served by the backend is on disk.
        assertEquals("content", uri.getScheme());
        assertEquals("com.fenradex.app.fileProvider", uri.getAuthority());
        assertEquals(apk().getName(), uri.getLastPathSegment());
        assertEquals(8 * 1024, apk().length());
        assertEquals("100%", text(progress, R.id.tv_percent));
        // Reaching 100% closes the progress dialog.
        assertNull(dialogWith(R.id.pb_progressbar));
    }

    @Test
    public void refusedPermissionAsksAgainThenFailedDownloadIsShown() throws Exception {
        NiceDialog first = startMain();
        first.getView().findViewById(R.id.rl_hard_update).performClick();
        // A refusal shows a toast, starts no service and puts up a new tip dialog instance, not
        // the old one again, so the user can try again.
        answerPermission(PackageManager.PERMISSION_DENIED);
        assertEquals("开启权限后才能使用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedService());
        NiceDialog again = MainActivity.mUpdateTipDialog;
        assertNotSame(first, again);
        assertTrue(again.isAdded());

        again.getView().findViewById(R.id.rl_hard_update).performClick();
        answerPermission(PackageManager.PERMISSION_GRANTED);
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);

        // the server is gone when the download starts
        backend.stop();
        View progress = dialogWith(R.id.tv_tip);
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        // After the failure the progress dialog's tip switches to the retry text and no package
        // file is left. Draining every recorded activity start shows that no installer was opened.
        await(() -> "下载失败，请重试".equals(text(progress, R.id.tv_tip)));
        assertFalse(apk().exists());
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_VIEW, i.getAction());
        }
    }

    /** Answers the storage permission request as the system's dialog does. */
    private void answerPermission(int result) {
        // The idle lets the permission request reach Robolectric's record of activities started
        // for a result.
        shadowOf(getMainLooper()).idle();
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        String[] names = asked.getStringArrayExtra(NAMES);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, names);
        // The answer goes back as the result of that same request, carrying the names and results
        // under the platform's keys. The second idle runs what the activity does with it.
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putExtra(NAMES, names).putExtra(RESULTS, new int[]{result}));
        shadowOf(getMainLooper()).idle();
    }

    public static class CancelCount {
        int count;

        @Subscribe
        public void onCancel(EventUtils.CancelUpdate cancel) {
            count++;
        }
    }

    @Test
    public void cancelJumpToHomeAndBackTwice() throws Exception {
        NiceDialog tip = startMain();
        CancelCount cancels = new CancelCount();
        // Registered before the cancel tap, so that the tap's single CancelUpdate is counted.
        EventBus.getDefault().register(cancels);
        tip.getView().findViewById(R.id.rl_cancel).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, cancels.count);
        assertFalse(tip.isAdded());
        // Cancel dismisses the dialog, clears the static field and starts no download.
        assertNull(MainActivity.mUpdateTipDialog);
        assertNull(shadowOf(app).getNextStartedService());

        FragmentTabHost host = main.findViewById(R.id.tabhost);
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        assertEquals(4, host.getCurrentTab());
        // JumpToHome, posted while tab 4 is shown, switches the host back to tab 0.
        EventBus.getDefault().post(new EventUtils.JumpToHome());
        assertEquals(0, host.getCurrentTab());

        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The toast count is kept so that the late second press can be shown to raise a new toast
        // instead of finishing.
        int toasts = ShadowToast.shownToastCount();
        Thread.sleep(2100); // a second back more than 2 s later only restarts the window
        main.onBackPressed();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // A third press right after the second falls inside the 2 s window, so the activity
        // finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
