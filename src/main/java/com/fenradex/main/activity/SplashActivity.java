/*
 * Shows a full-screen splash layout, records the current app version name in preferences, and
 * after half a second opens one of four screens chosen from stored flags, then closes itself.
 * initialize stores the version and posts a delayed message. The handler then reads the guide
 * flag, the token and the profile flag to pick the route.
 */
package com.fenradex.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenradex.common_library.base.BaseActivity;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.SharePreUtils;
import com.fenradex.common_library.utils.SpUtils;
import com.fenradex.main.R;
import com.fenradex.main.R2;

@SuppressWarnings("MagicConstant")
public class SplashActivity extends BaseActivity{

    @BindView(R2.id.iv_splash)
    ImageView iv_splash;

    private final String CLEAR_VERSION_NAME = "1.2.0";
    private final int SEND_CODE_ONE = 1;
    // Routes to guide, login, person info or main screen depending on the stored state
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SEND_CODE_ONE:
                    // If the guide has not been seen yet, the guide screen opens straight away;
                    // the token and profile checks apply only after it has been seen.
                    if (SpUtils.getSpGuide()) {
                        // An empty or null token means there is no session, so login comes before
                        // any profile check.
                        if (TextUtils.isEmpty(SpUtils.getSpToken())) {
                            ARouter.getInstance().build("/LoginActivity/service").navigation();
                        } else {
                            // With a token present, a filled profile leads to the main screen and
                            // an unfilled one leads to the profile form.
                            if (SpUtils.getSpIsHavaFillPersonInfo()) {
                                ARouter.getInstance().build("/MainActivity/service").navigation();
                            } else {
                                ARouter.getInstance().build("/PersonInfoActivity/service").navigation();
                            }
                        }
                    } else {
                        ARouter.getInstance().build("/GuideActivity/service").navigation();
                    }
                    // Finishing after navigation removes the splash from the back stack on every
                    // branch.
                    SplashActivity.this.finish();
                    break;
            }
        }
    };

    /**
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Clears the window background before the layout is set, so only the splash layout's own
        // drawing is shown.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * @return 获取布局文件的ID值方法
     */
    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_splash;
    }

    /**
     * 保存版本号并延迟跳转
     */
    @Override
    protected void initialize() {
        saveVersionName();
        // The version is saved first, so it is already stored when the delayed message fires 500
        // ms later.
        mHandler.sendEmptyMessageDelayed(SEND_CODE_ONE, 500);
    }

    private void saveVersionName() {
        // Stores the current version name under "version_name".
        SharePreUtils.putPreString(this, "version_name", AppUtil.getVersionName(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes can reset these flags, so the same immersive set is applied again each
        // time focus returns.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
