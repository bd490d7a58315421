/*
 * Base for the app's activities. onCreate loads the subclass layout, binds its views, injects
 * routing extras, records the activity in AppActivityTaskManager and sets a dark status-bar font
 * on API 23+, then calls init, which by default runs initialize. onDestroy removes the activity
 * from the task manager again. A loading dialog is built on first use and kept in a field, and the
 * static showProgressDialog builder is shared with BaseMVPFragment.
 */
package com.fenradex.common_library.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenradex.common_library.R;
import com.fenradex.common_library.utils.AppActivityTaskManager;

/**
 * 所有页面的基类：加载布局、绑定控件、注入 ARouter 参数、登记到 AppActivityTaskManager
 */
public abstract class BaseActivity extends FragmentActivity {

    private Dialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks up the views inside it.
        setContentView(getLayoutId());
        // Bindings are not cleared on destroy: VideoPlayActivity still reads its player view
        // after super.onDestroy().
        ButterKnife.bind(this);
        // Injecting here, before init, means routed extras are already in their fields when
        // initialize runs.
        ARouter.getInstance().inject(this);
        AppActivityTaskManager.addActivity(this);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M). The flag is OR-ed into the
        // current value so the other system UI flags stay set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && statusBarDarkFont()) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Runs last, once the layout, view bindings and routed fields are all in place.
        init();
    }

    /**
     * 布局绑定之后调用；BaseMVPActivity 在 initialize 之前注入并绑定 presenter
     */
    protected void init() {
        initialize();
    }

    /**
     * @return 布局文件的ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化页面
     */
    protected abstract void initialize();

    /**
     * @return 状态栏是否用深色字体
     */
    public boolean statusBarDarkFont() {
        return true;
    }

    /**
     * 显示加载框并返回它（再次 show 无副作用）
     */
    public Dialog getProgressDialog(String msg) {
        // Later calls reuse the same Dialog stored in the field and only change its message text.
        mProgressDialog = showProgressDialog(this, mProgressDialog, msg);
        return mProgressDialog;
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog has been built yet or when it is not showing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Creates the dialog when there is none yet, sets its message and shows it.
     */
    static Dialog showProgressDialog(Context context, Dialog dialog, String msg) {
        // Only the first call builds the dialog. The title feature is requested before
        // setContentView, as requestWindowFeature requires. Touches outside do not close it, but
        // the back key still can, since cancelable is left at its default.
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.common_layout_loading_dialog);
            dialog.setCanceledOnTouchOutside(false);
        }
        ((TextView) dialog.findViewById(R.id.tv_loading_message)).setText(msg);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so the manager stops holding this activity.
        AppActivityTaskManager.removeActivity(this);
        super.onDestroy();
    }
}
