/*
 * Tests LoginActivity against the backend: SMS code sending and login for a new and a known user,
 * the input checks, the policy and agreement pages, and exiting with two back presses. start
 * stores the last used number in preferences and waits until the screen shows it. type sets a
 * field's text, tap goes through the shared tap helper, and touch sends a down and up pair through
 * the window. After login, the tests check the next started activity, the values SpUtils holds,
 * and whether the backend accepts the stored session.
 */
package com.fenradex.login;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenradex.app.AppTest;
import com.fenradex.common_library.utils.SharePreUtils;
import com.fenradex.common_library.utils.SpUtils;
import com.fenradex.login.activity.LoginActivity;
import com.fenradex.login.activity.PersonInfoActivity;
import com.fenradex.login.activity.SecretPolicyActivity;
import com.fenradex.login.activity.UserProtocolActivity;
import com.fenradex.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTest {
    private static final String PHONE = "13800000001";
    private LoginActivity login;

    /** Starts the login screen once it has put the last used number (PHONE) in the phone field. */
    private void start() throws InterruptedException {
        // The login screen fills its phone field from this preference key. The await confirms it
        // has done so before the test types anything.
        SharePreUtils.putPreString(app, "default_username", PHONE);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        await(() -> PHONE.equals(text(R.id.et_login_phone)));
    }

    private String text(int id) {
        return ((TextView) login.findViewById(id)).getText().toString();
    }

    /** Taps the view past the double-click filter that all views share. */
    private void tap(int id) {
        tap(login.findViewById(id));
    }

    private void type(int id, String s) {
        ((EditText) login.findViewById(id)).setText(s);
    }

    /** A finger tap at the middle of the view, through the window as the screen delivers it. */
    private void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The middle of the view in window coordinates. For example, a view at (40, 300) sized 200
        // by 60 gives (140, 330).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = login.getWindow().getDecorView();
        // Dispatching through the decor view runs the window's whole touch handling, so focus
        // moves to the view as it would for a finger.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void smsCodeLoginOfANewUserStoresTheSessionAndOpensPersonInfo() throws Exception {
        start();
        View codeField = login.findViewById(R.id.et_verify_code);
        // A width above zero shows layout has run, which touch needs in order to find the view's
        // middle.
        assertTrue(codeField.getWidth() > 0);
        touch(codeField);
        assertTrue(codeField.hasFocus());
        // Seven digits fail the length check. The toast is asserted straight after the tap, with
        // no wait.
        type(R.id.et_login_phone, "1380000");
        tap(R.id.rl_get_verify_code);
        assertEquals("请输入11位的手机号码", ShadowToast.getTextOfLatestToast());

        type(R.id.et_login_phone, PHONE);
        tap(R.id.rl_get_verify_code);
        // Once a code is sent, the button text becomes a seconds countdown and the button stops
        // taking taps.
        await(() -> text(R.id.tv_btn_describe).matches("\\d+秒后重发"));
        assertFalse(login.findViewById(R.id.rl_get_verify_code).isClickable());
        // Reads the code the backend issued for this number.
        String code = backend.codeFor(PHONE);
        assertNotNull(code);

        type(R.id.et_verify_code, code);
        tap(R.id.bt_login);
        // Login finishes this screen and, for a user without personal info, starts
        // PersonInfoActivity.
        await(login::isFinishing);
        assertEquals(PersonInfoActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // The stored cookie is a SESSION value in lower-case hex. The post below shows the backend
        // accepts it.
        assertTrue(SpUtils.getSpCookie().matches("SESSION=[0-9a-f]+"));
        assertEquals(PHONE, SpUtils.getSpUsername());
        assertFalse(SpUtils.getSpIsHavaFillPersonInfo());
        // The stored token is the one the backend issued: a request with it is answered.
        assertTrue(post("my/Myinfo", "").contains("\"username\":\"" + PHONE + "\""));
    }

    @Test
    public void loginChecksWrongCodeAndAKnownUserGoingToMain() throws Exception {
        loggedIn(PHONE, true);
        // Saves personal info on the backend so this user counts as one who has filled it in.
        post("userInfo/add", "realname=张三&province=1&city=101|石家庄市&district=长安区&nName=阳光幼儿园");
        // Empties the stored token, so start shows the login screen to a user whose account
        // already has info.
        SharePreUtils.putPreString(app, "token", "");
        start();

        // The checks run in order, each asserted straight after its tap: empty phone, a number the
        // screen rejects, then an empty code.
        type(R.id.et_login_phone, "");
        tap(R.id.bt_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.et_login_phone, "12800000001");
        tap(R.id.bt_login);
        assertEquals("手机号错误，请重新输入", ShadowToast.getTextOfLatestToast());
        type(R.id.et_login_phone, PHONE);
        tap(R.id.bt_login);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        // Has the backend issue a code directly, without the screen's countdown.
        post("user/getCode", "username=" + PHONE);
        String code = backend.codeFor(PHONE);
        // Types a code that is sure to differ from the issued one: 000001 when the issued code is
        // 000000, otherwise 000000.
        type(R.id.et_verify_code, code.equals("000000") ? "000001" : "000000");
        tap(R.id.bt_login);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a wrong code, the login button still takes taps and the screen stays open.
        assertTrue(login.findViewById(R.id.bt_login).isClickable());
        assertFalse(login.isFinishing());

        type(R.id.et_verify_code, code);
        tap(R.id.bt_login);
        await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // For a known user the info flag is true, and the real name sent with userInfo/add is kept
        // in preferences.
        assertTrue(SpUtils.getSpIsHavaFillPersonInfo());
        assertEquals("张三", SharePreUtils.getsPreString(app, "realName", ""));
        assertFalse(SpUtils.getSpToken().isEmpty());
    }

    @Test
    public void policyAndAgreementPagesLoadFromTheBackend() throws Exception {
        start();
        tap(R.id.tv_secret_policy);
        // Each link opens its own activity, whose WebView loads the page from the backend base
        // URL.
        assertPage(startNext(login, SecretPolicyActivity.class).findViewById(R.id.webview), "page/policy");
        tap(R.id.tv_user_protocal);
        assertPage(startNext(login, UserProtocolActivity.class).findViewById(R.id.webview), "page/agreement");
    }

    private void assertPage(View webView, String path) throws Exception {
        String url = shadowOf((WebView) webView).getLastLoadedUrl();
        assertEquals(backend.getBaseUrl() + path, url);
        // Fetching the loaded URL directly must answer 200, so the page exists on the backend.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }

    @Test
    public void backTwiceExitsAndFinishesTheMainScreen() throws Exception {
        loggedIn(PHONE, true);
        // MainActivity is started first so the test can see the exit finish it as well.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        start();
        // The first back press only shows a toast and leaves the screen open.
        login.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // The second press finishes both the login screen and the earlier main screen.
        login.onBackPressed();
        assertTrue(login.isFinishing());
        assertTrue(main.isFinishing());
    }
}
