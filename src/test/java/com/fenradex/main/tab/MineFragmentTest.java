package com.fenradex.main.tab;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.fenradex.app.AppTest;
import com.fenradex.main.R;
import com.fenradex.main.activity.MainActivity;
import com.fenradex.mine.activity.CopyrightStatementActivity;
import com.othershe.nicedialog.NiceDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends AppTest {

    private MainActivity main;

    /** Starts the main screen and opens the "我" tab once the person's info has arrived. */
    private MineFragment openMine(String phone) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        // The idle lets the tab switch add the fragment before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("我");
        // Waiting on the phone text ensures the info request has answered before the other fields
        // are read.
        await(() -> phone.equals(mine.tv_mine_phone.getText().toString()));
        return mine;
    }

    @Test
    public void showsPersonInfoChecksUpdateAndOpensCopyright() throws Exception {
        loggedIn("13800000003", true);
        // The province is sent by id and the city as id|name, yet the region reads 河北省石家庄市长安区. The
        // tab shows names joined without separators, not ids.
        post("userInfo/add", "realname=张老师&province=1&city=101|石家庄市&district=长安区&nName=阳光幼儿园");
        MainActivity.mUpdateTipDialog = null;
        MineFragment mine = openMine("13800000003");
        assertEquals("张老师", mine.tv_mine_name.getText().toString());
        assertEquals("河北省石家庄市长安区", mine.tv_mine_region.getText().toString());
        assertEquals("阳光幼儿园", mine.tv_mine_kindergarten.getText().toString());
        await(() -> mine.tv_new_version.getVisibility() == View.VISIBLE);

        await(() -> MainActivity.mUpdateTipDialog != null);
        // The start's own check puts up a dialog first. Its instance is kept so that the manual
        // check's dialog can be told apart as a new instance.
        NiceDialog atStart = MainActivity.mUpdateTipDialog;
        tap(mine.rl_check_update);
        // mProgressDialog is private and read by reflection. It shows while the check runs and is
        // dismissed once the update dialog appears.
        Dialog checking = ReflectionHelpers.getField(mine, "mProgressDialog");
        assertTrue(checking.isShowing());
        await(() -> MainActivity.mUpdateTipDialog != atStart && MainActivity.mUpdateTipDialog.isAdded());
        assertFalse(checking.isShowing());
        assertEquals("1. 新增课程搜索\n2. 优化视频播放体验", ((TextView) MainActivity.mUpdateTipDialog.getView()
                .findViewById(R.id.tv_buy_success)).getText().toString());

        tap(mine.rl_copyright);
        CopyrightStatementActivity copyright = startNext(main, CopyrightStatementActivity.class);
        assertEquals("版权声明", ((TextView) copyright.findViewById(R.id.tv_toolbar_center)).getText().toString());
        WebView web = copyright.findViewById(R.id.webview);
        assertEquals(backend.getBaseUrl() + "page/copyright", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void upToDateAppDropsCachedApkAndFailedCheckIsTold() throws Exception {
        loggedIn("13800000004", true);
        // Raising the installed versionCode to 2 makes the app count as current, so nothing is
        // offered.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        // A leftover package at the download path, which a check finding no newer version removes.
        File apk = new File(app.getExternalCacheDir(), "MyTempFenraDex/" + app.getString(R.string.app_name) + ".apk");
        apk.getParentFile().mkdirs();
        assertTrue(apk.createNewFile());
        MainActivity.mUpdateTipDialog = null;
        MineFragment mine = openMine("13800000004");
        // settle lets the start's check finish, so the null dialog below is a result and not a
        // check still running.
        settle();
        assertFalse(apk.exists());
        assertNull(MainActivity.mUpdateTipDialog);
        assertEquals(View.GONE, mine.tv_new_version.getVisibility());

        tap(mine.rl_check_update);
        await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(MainActivity.mUpdateTipDialog);

        // With the backend stopped the check fails. The toast says so and the progress dialog is
        // still dismissed.
        backend.stop();
        tap(mine.rl_check_update);
        Dialog checking = ReflectionHelpers.getField(mine, "mProgressDialog");
        await(() -> "检查更新失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(checking.isShowing());
    }
}
