/*
 * Runs the phone-number and SMS-code sign-in screen. A code request goes through the presenter,
 * and on success a Timer counts down through MyHandler, keeping the request button disabled until
 * the countdown ends. Login returns a Retrofit response whose cookie, token, real name and user
 * name are saved to shared preferences. The screen then routes to the main screen or the profile
 * form. Buttons disabled in onClick are re-enabled by the matching presenter callbacks (the
 * Success and Failed methods).
 */
package com.fenradex.login.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenradex.common_library.base.BaseApplication;
import com.fenradex.common_library.base.BaseBean;
import com.fenradex.common_library.base.BaseMVPActivity;
import com.fenradex.common_library.bean.LoginBean;
import com.fenradex.common_library.inter.MainService;
import com.fenradex.common_library.utils.AppNetWorkUtil;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.ConstantUtils;
import com.fenradex.common_library.utils.SharePreUtils;
import com.fenradex.common_library.utils.ToastUtils;
import com.fenradex.login.R;
import com.fenradex.login.R2;
import com.fenradex.login.component.DaggerLoginActivityComponent;
import com.fenradex.login.contract.LoginContract;
import com.fenradex.login.module.LoginActivityModule;
import com.fenradex.login.presenter.LoginPresenter;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

@Route(path = "/LoginActivity/service")
public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {

    /**
     * The two Message.what codes the countdown posts to MyHandler: BEGIN on every tick to show the
     * seconds left, END once to restore the button.
     */
    private static final int SEND_CODE_BEGIN = 1;
    private static final int SEND_CODE_END = 2;
    /**
     * Seconds left in the countdown. It is changed on the Timer thread and read by MyHandler on
     * the main thread, and is set back to 60 when a countdown ends.
     */
    private volatile int Count = 60;
    /** The running countdown, cancelled when the screen is destroyed. */
    private Timer timer;
    @BindView(R2.id.et_login_phone)
    EditText et_login_phone;
    @BindView(R2.id.et_verify_code)
    EditText et_verify_code;
    @BindView(R2.id.rl_get_verify_code)
    RelativeLayout rl_get_verify_code;//获取验证码
    @BindView(R2.id.tv_btn_describe)
    TextView tv_btn_describe;
    @BindView(R2.id.view_line_one)
    View view_line_one;

    @BindView(R2.id.view_line_two)
    View view_line_two;
    @BindView(R2.id.bt_login)
    Button bt_login;
    @BindView(R2.id.tv_secret_policy)
    TextView tv_secret_policy;

    @BindView(R2.id.tv_user_protocal)
    TextView tv_user_protocal;
    private InputMethodManager imm;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long firstTime;
    /**
     * Created while the activity is built, so messages run on that thread's looper; the handler
     * holds the activity only weakly.
     */
    private final MyHandler mHandler = new MyHandler(this);

    @Override
    protected int getLayoutId() {
        return R.layout.common_activity_login;
    }

    @Override
    protected void initInject() {
        // Wires this activity through Dagger, combining the application-wide component with a
        // module built from this view.
        DaggerLoginActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .loginActivityModule(new LoginActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void initialize() {
        // Underlines the two labels so they read as links; onClick opens the matching pages.
        tv_secret_policy.setText(Html.fromHtml("<u> 《隐私政策》 </u>"));
        tv_user_protocal.setText(Html.fromHtml("<u> 《用户协议》 </u>"));
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Reads the number saved by initLogin off the main thread; if none was saved, the
                // default is the empty string.
                String username = SharePreUtils.getsPreString(LoginActivity.this, "default_username", "");
                // Views are only touched on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        et_login_phone.setText(username);

                        //移动光标到最后,  光标默认在编辑框最左边
                        AppUtil.setEditTextCursorLocation(et_login_phone);
                        AppUtil.setEditTextCursorLocation(et_verify_code);
                    }
                });
            }
        }.start();

        initEventListener();
    }

    /**
     * 事件处理
     */
    private void initEventListener() {
        et_login_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only warns: a twelfth character shows the toast but stays in the field, and
                // every further change shows it again.
                if (editable.length() > 11) {
                    ToastUtils.showToast("手机号必须是11位");
                }
            }
        });

        et_login_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The focused field's underline takes the accent colour and the other turns grey;
                // the phone and code fields mirror each other.
                if (hasFocus) {
                    view_line_one.setBackgroundColor(getResources().getColor(R.color.color_C02E15));
                    view_line_two.setBackgroundColor(getResources().getColor(R.color.color_d8));
                }
            }
        });

        et_verify_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    view_line_one.setBackgroundColor(getResources().getColor(R.color.color_d8));
                    view_line_two.setBackgroundColor(getResources().getColor(R.color.color_C02E15));
                }
            }
        });

        // All four views share onClick, which branches on the view id.
        bt_login.setOnClickListener(this);
        rl_get_verify_code.setOnClickListener(this);
        tv_secret_policy.setOnClickListener(this);
        tv_user_protocal.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click that AppUtil.isDoubleClick reports as too fast is dropped before the id is
        // checked.
        if (AppUtil.isDoubleClick()) {
            return;//双击快速点击过滤
        }

        int i = v.getId();
        if (i == R.id.rl_get_verify_code) {
            String et_phone_num = et_login_phone.getText().toString().trim();
            if (AppUtil.isEmpty(et_phone_num) || !AppUtil.isMobileNO(et_phone_num)) {
                ToastUtils.showToast("请输入11位的手机号码");
            } else {
                // The number is checked before the network, so a bad number never triggers a
                // network check. The button stays unclickable until getVerifyCodeMethodSuccess or
                // getVerifyCodeMethodFailed handles the reply.
                if (AppNetWorkUtil.isNetworkConnected(this)) {
                    getProgressDialog("加载中");
                    et_verify_code.setFocusable(true);
                    et_verify_code.setFocusableInTouchMode(true);
                    et_verify_code.requestFocus();
                    rl_get_verify_code.setClickable(false);
                    mPresenter.getVerifyCodeMethod(et_phone_num + "");
                } else {
                    ToastUtils.showToast("网络连接不可用");
                }
            }
        } else if (i == R.id.bt_login) {
            if (AppNetWorkUtil.isNetworkConnected(this)) {
                // The clicked view is passed along so initLogin can later hide the keyboard using
                // its window token.
                loginCodeMethod(v);
            } else {
                ToastUtils.showToast("网络连接不可用");
            }
        } else if (i == R.id.tv_secret_policy) {
            ARouter.getInstance().build("/SecretPolicyActivity/service").navigation();
        } else if (i == R.id.tv_user_protocal) {
            ARouter.getInstance().build("/UserProtocolActivity/service").navigation();
        }
    }

    /**
     * 手机号验证码登录
     */
    private void loginCodeMethod(View v) {
        String phone = et_login_phone.getText().toString().trim();
        String smg_code_ed = et_verify_code.getText().toString().trim();
        // The checks run in order (empty number, bad format, empty code). The first one that fails
        // shows a toast, moves focus to the field at fault and stops.
        if (AppUtil.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            et_login_phone.setFocusable(true);
            et_login_phone.setFocusableInTouchMode(true);
            et_login_phone.requestFocus();
        } else {
            if (!AppUtil.isMobileNO(phone)) {
                ToastUtils.showToast("手机号错误，请重新输入");
                et_login_phone.setFocusable(true);
                et_login_phone.setFocusableInTouchMode(true);
                et_login_phone.requestFocus();
            } else {
                if (TextUtils.isEmpty(smg_code_ed)) {
                    ToastUtils.showToast("验证码不能为空");
                    et_verify_code.setFocusable(true);
                    et_verify_code.setFocusableInTouchMode(true);
                    et_verify_code.requestFocus();
                } else {
                    getProgressDialog("加载中").show();
                    // Blocks a second login until loginCodeMethodSuccess or loginCodeMethodFailed
                    // turns the button back on.
                    bt_login.setClickable(false);
                    mPresenter.loginCodeMethod(phone + "", smg_code_ed + "", v);
                }
            }

        }
    }

    @Override
    public void getVerifyCodeMethodSuccess(BaseBean baseBean) {
        dismissProgressDialog();
        // A failing status re-enables the button at once and shows the server's message instead of
        // starting a countdown.
        if (ConstantUtils.SUCCESS_CODE.equals(baseBean.getStatus())) {
            timer = new Timer();
            // Worked countdown: with no delay and a 1000 ms period, the first tick posts BEGIN and
            // sets Count to 59. Ticks continue each second until the one that drops Count to -1,
            // which stops the timer, restores 60 for the next request and posts END.
            timer.schedule(new TimerTask() {// 倒计时内容;
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(SEND_CODE_BEGIN);
                    Count--;
                    if (Count < 0) {
                        timer.cancel();// 停止倒计时
                        Count = 60;
                        mHandler.sendEmptyMessage(SEND_CODE_END);
                    }
                }
            }, 0, 1000);
        } else {
            rl_get_verify_code.setClickable(true);
            ToastUtils.showToast(baseBean.getMessage() + "");
        }
    }

    @Override
    public void getVerifyCodeMethodFailed() {
        dismissProgressDialog();
        ToastUtils.showToast("获取验证码失败");
        rl_get_verify_code.setClickable(true);
    }

    @Override
    public void loginCodeMethodSuccess(Response<LoginBean> response, String username, View v) {
        // Runs before any check, so the login button comes back whatever the outcome.
        bt_login.setClickable(true);
        //获取并保存会话cookie
        String set_cookie = response.headers().get("set-cookie");
        // A missing header leaves the stored cookie as it is.
        String sessionCookie = "" + set_cookie;
        // Only the part before the first ";" is stored, e.g. "SID=abc; Path=/" keeps "SID=abc".
        String[] split = sessionCookie.split(";");
        if (set_cookie != null && split != null && split.length > 0) {
            SharePreUtils.putPreString(this, "cookie", "" + split[0]);
        }
        // Both the HTTP code and the body's status must succeed; any other case closes the dialog
        // and shows a toast.
        if (response.code() == 200) {
            LoginBean loginBean = response.body();
            if (ConstantUtils.SUCCESS_CODE.equals(loginBean.getStatus() + "")) {
                initLogin(loginBean, username, v);
            } else {
                dismissProgressDialog();
                ToastUtils.showToast(loginBean.getMessage() + "");
            }
        } else {
            dismissProgressDialog();
            ToastUtils.showToast("登录失败");
        }
    }

    @Override
    public void loginCodeMethodFailed() {
        bt_login.setClickable(true);
        dismissProgressDialog();
        ToastUtils.showToast("登录失败");
    }

    /**
     * 登录信息
     */
    public void initLogin(LoginBean loginBean, String username, View v) {
        //保存默认用户名
        SharePreUtils.putPreString(this, "default_username", username + "");
        //保存用户名，作为登录用户
        SharePreUtils.putPreString(this, "username", username + "");
        // 保存token，后续请求使用
        if (loginBean.getData() != null) {
            // The token and real name are written only when data is present; otherwise the
            // previous values stay in preferences.
            SharePreUtils.putPreString(this, "token", loginBean.getData().getToken() + "");
            SharePreUtils.putPreString(this, "realName", loginBean.getData().getRealName() + "");
        }

        dismissProgressDialog();
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//隐藏键盘

        // A non-empty real name counts as a completed profile. The isHavaFillPersonInfo flag
        // records which route was taken.
        if (loginBean.getData() != null && !TextUtils.isEmpty(loginBean.getData().getRealName())) {
            //有姓名跳转主界面
            SharePreUtils.putPreBoolean(this, "isHavaFillPersonInfo", true);
            ARouter.getInstance()
                    .build("/MainActivity/service")
                    .navigation();
        } else {
            //跳转到填写基本信息页面
            SharePreUtils.putPreBoolean(this, "isHavaFillPersonInfo", false);
            ARouter.getInstance()
                    .build("/PersonInfoActivity/service")
                    .navigation();
        }
        // Closes the login screen after either route, so pressing back from the next screen does
        // not return here.
        finish();
    }

    /**
     * Set by LoginActivity$$ARouter$$Autowired.inject; onBackPressed uses it to close the main
     * screen as well.
     */
    @Autowired
    MainService mainService;

    @Override
    protected void onDestroy() {
        // The timer stays null until a code request succeeds. Cancelling it stops the task from
        // posting to mHandler after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    //首页返回监听，退出程序
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Worked example: presses 1500 ms apart exit the app. Presses 2500 ms apart only move
        // firstTime forward and show the hint again.
        if (secondTime - firstTime > 2000) {
            firstTime = secondTime;
            ToastUtils.showToastCenter("再按一次退出");
        } else {
            mainService.finishMainActivity();
            finish();
        }
    }

    /**
     * Static, with a weak reference, so queued countdown messages do not keep a closed activity
     * alive.
     */
    public static class MyHandler extends Handler {
        private WeakReference<LoginActivity> weakReference;

        public MyHandler(LoginActivity loginActivity) {
            weakReference = new WeakReference<LoginActivity>(loginActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginActivity loginActivity = weakReference.get();
            // If the activity has already been collected, the message is ignored.
            if (loginActivity != null) {
                switch (msg.what) {
                    case SEND_CODE_BEGIN:
                        // Shows a label such as "59秒后重发" in grey while the countdown runs.
                        loginActivity.tv_btn_describe.setText(loginActivity.Count + "秒后重发");
                        loginActivity.tv_btn_describe.setTextColor(loginActivity.getResources().getColor(R.color.color_B5B5B6));
                        break;
                    case SEND_CODE_END:
                        // Makes the request area clickable again and restores the original label
                        // and colour.
                        loginActivity.rl_get_verify_code.setClickable(true);
                        loginActivity.tv_btn_describe.setText("获取验证码");
                        loginActivity.tv_btn_describe.setTextColor(loginActivity.getResources().getColor(R.color.color_28));
                        break;
                }
            }
        }
    }
}
