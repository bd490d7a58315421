/*
 * Tests PersonInfoActivity: choosing province, city and county on the wheel dialog, the submit
 * checks, refused city or county loads, and an expired session. The wheels are read through their
 * adapter field and driven by taps on rows relative to the middle one. Each pick loads the next
 * level from the backend. The tests then check the district text, the values SpUtils holds and
 * what my/Myinfo returns. Two tests edit the backend's seeded place lists through reflection so
 * that one load fails.
 */
package com.fenradex.login;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenradex.app.AppTest;
import com.fenradex.common_library.utils.SpUtils;
import com.fenradex.common_library.utils.SharePreUtils;
import com.fenradex.login.activity.LoginActivity;
import com.fenradex.login.activity.PersonInfoActivity;
import com.fenradex.main.activity.MainActivity;
import com.fenradex.mywheelviewlibrary.adapter.WheelAdapter;
import com.fenradex.mywheelviewlibrary.view.WheelView;
import com.othershe.nicedialog.NiceDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PersonInfoActivityTest extends AppTest {
    private PersonInfoActivity screen;
    /**
     * Root view of the wheel dialog, set by openDistrictDialog. wheel and item need it to be set
     * first.
     */
    private View dialog;

    private void start() {
        screen = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
    }

    private void type(int id, String s) {
        ((EditText) screen.findViewById(id)).setText(s);
    }

    private WheelView wheel(int id) {
        return dialog.findViewById(id);
    }

    /** The item of the wheel at index, "" while the wheel has no such item. */
    private String item(int wheelId, int index) {
        WheelAdapter adapter = ReflectionHelpers.getField(wheel(wheelId), "adapter");
        // A missing adapter or an index past the end gives "", so await conditions can poll before
        // a wheel's list has arrived.
        return adapter == null || index >= adapter.getItemsCount() ? "" : String.valueOf(adapter.getItem(index));
    }

    /** Taps the wheel's row that is the given number of rows below the middle one, as a user picks it. */
    private void pick(int wheelId, int rowsBelow) {
        WheelView w = wheel(wheelId);
        float rowHeight = ReflectionHelpers.getField(w, "itemHeight");
        // The tap lands rowsBelow rows from the middle. With 40 pixel rows on a 200 pixel tall
        // wheel, rowsBelow 1 gives y = 100 + 40 = 140; a negative value taps above the middle.
        float x = w.getWidth() / 2f, y = w.getHeight() / 2f + rowsBelow * rowHeight;
        long t = SystemClock.uptimeMillis();
        w.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        w.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the district field and waits for the wheel dialog with the first city's counties. */
    private void openDistrictDialog() throws InterruptedException {
        tap(screen.findViewById(R.id.tv_district_value));
        await(() -> {
            for (Object f : screen.getSupportFragmentManager().getFragments()) {
                // If several NiceDialog fragments are attached, the last one found is kept. If
                // none is attached, dialog keeps its earlier value.
                if (f instanceof NiceDialog) dialog = ((NiceDialog) f).getView();
            }
            return dialog != null && !item(R.id.id_county, 0).isEmpty();
        });
    }

    private String district() {
        return ((TextView) screen.findViewById(R.id.tv_district_value)).getText().toString();
    }

    @Test
    public void pickDistrictFillInAndSubmitOpensMain() throws Exception {
        loggedIn("13800000011", false);
        start();
        openDistrictDialog();
        // The first three provinces in the backend's order. The city and county wheels start with
        // the first item of each list.
        assertEquals("河北省 山东省 江苏省", item(R.id.id_province, 0) + " " + item(R.id.id_province, 1) + " " + item(R.id.id_province, 2));
        assertEquals("石家庄市 长安区", item(R.id.id_city, 0) + " " + item(R.id.id_county, 0));

        // One row below the middle selects the second province, which reloads the city and county
        // wheels from the backend.
        pick(R.id.id_province, 1);
        await(() -> "济南市".equals(item(R.id.id_city, 0)) && "历下区".equals(item(R.id.id_county, 0)));
        pick(R.id.id_city, 1);
        await(() -> "崂山区".equals(item(R.id.id_county, 1)));
        pick(R.id.id_county, 1);
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Confirm joins the three chosen names with two spaces between each.
        assertEquals("山东省  青岛市  崂山区", district());

        // The name has spaces around it. The Myinfo check below only needs the name to be
        // contained in the record.
        type(R.id.et_name_value, " 李四 ");
        type(R.id.et_kindergarten_value, "阳光幼儿园");
        tap(screen.findViewById(R.id.rl_confirm));
        await(screen::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(SpUtils.getSpIsHavaFillPersonInfo());
        String info = post("my/Myinfo", "");
        // Each value must appear in the backend's record. The city is checked with its JSON key.
        for (String s : new String[]{"李四", "山东省", "\"city\":\"青岛市\"", "崂山区", "阳光幼儿园"}) {
            assertTrue(info, info.contains(s));
        }
    }

    @Test
    public void submitNamesTheFirstMissingField() throws Exception {
        loggedIn("13800000012", false);
        start();
        View submit = screen.findViewById(R.id.rl_confirm);
        // The checks follow the form's order, and the toast names the first empty field: name,
        // then place, then kindergarten.
        tap(submit);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(R.id.et_name_value, "李四");
        tap(submit);
        assertEquals("请选择省市县", ShadowToast.getTextOfLatestToast());
        openDistrictDialog();
        // Confirming without a pick keeps the first item of each wheel.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("河北省  石家庄市  长安区", district());
        tap(submit);
        assertEquals("请输入所在幼儿园", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(screen.isFinishing());
        // Failed checks send nothing: after settling, the backend record still has no name.
        assertFalse(post("my/Myinfo", "").contains("李四"));
    }

    @Test
    public void aRefusedCityOrCountyLoadLeavesNoChoiceOfTheLastPlace() throws Exception {
        loggedIn("13800000013", false);
        start();
        openDistrictDialog();
        // Removing the third province from the backend's seed makes loading its cities fail, while
        // the wheel still lists it.
        List<?> provinces = ReflectionHelpers.getField(ReflectionHelpers.getField(backend, "seed"), "provinces");
        provinces.remove(2);
        pick(R.id.id_province, 2);
        await(() -> "省份不存在".equals(ShadowToast.getTextOfLatestToast()));
        dialog.findViewById(R.id.tv_confirm).performClick();
        // With no cities loaded, confirm refuses and asks for a city.
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());

        // One row above the middle moves from the third province back to the second.
        pick(R.id.id_province, -1);
        await(() -> "济南市".equals(item(R.id.id_city, 0)) && "历下区".equals(item(R.id.id_county, 0)));
        ((List<?>) ReflectionHelpers.getField(provinces.get(1), "cities")).remove(1);
        // That province's city list was just cut to drop its second city, so picking that row
        // makes the county load fail.
        pick(R.id.id_city, 1);
        await(() -> "城市不存在".equals(ShadowToast.getTextOfLatestToast()));
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择所在县区", ShadowToast.getTextOfLatestToast());
        // Neither refused confirm wrote a district.
        assertEquals("", district());
    }

    @Test
    public void anExpiredSessionClearsTheTokenAndOpensLogin() throws Exception {
        // There is no loggedIn call here, so the first request carrying this stored token is
        // answered as expired.
        SharePreUtils.putPreString(app, "token", "0123abcd");
        start();
        tap(screen.findViewById(R.id.tv_district_value));
        await(() -> SpUtils.getSpToken().isEmpty());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent next = nextStarted(screen);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Login is started with FLAG_ACTIVITY_CLEAR_TASK, and no dialog fragment is left attached
        // to this screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
    }
}
