/*
 * Static helpers shared across the app: reading the package version name and code, building header
 * and parameter maps from the token and cookie stored by SpUtils, signing strings with a fixed key
 * through MD5Util, formatting and parsing clock-style durations, checking digit strings and mobile
 * numbers, and small UI chores such as moving the cursor, hiding the keyboard and reading screen
 * size. The only shared state is lastClickTime, which isDoubleClick updates on every call under
 * the class lock. timeToSeconds relies on isEmpty and getBase64String, so the durations it returns
 * are Base64 text rather than plain numbers.
 */
package com.fenradex.common_library.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.mob.MobSDK;
import com.fenradex.common_library.base.BaseApplication;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtil {

    /**
     * 判断某个activity是否在栈顶
     *
     * @param aClass  Activity的class
     * @param context 上下文
     * @return true：是在栈顶   false：不是在栈顶
     */
    public static boolean isActivityTop(Class aClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is requested, and index 0 is read as the foreground one.
        List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = list.get(0);
        String activityName = runningTaskInfo.topActivity.getClassName();
        // Both sides are package-qualified class names, so only the exact class matches; a null
        // aClass returns false instead of comparing.
        return null != aClass ? activityName.equals(aClass.getName()) : false;
    }

    /**
     * 获取当前版本（名）
     *
     * @param context 上下文
     * @return 版本名
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failed package lookup yields an empty string, not null.
            return "";
        }
    }

    /**
     * 防止两次点击太快
     */
    private static final int SPACE_TIME = 500;
    /**
     * Millisecond time of the previous isDoubleClick call, shared by all callers; it starts at 0,
     * so the first call reports false.
     */
    private static long lastClickTime;

    public static synchronized boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        // Example: calls at 1000 ms and 1300 ms differ by 300, not over 500, so the second returns
        // true; a gap of exactly 500 also counts as a double click.
        if (currentTime - lastClickTime > SPACE_TIME) {
            isClick2 = false;
        } else {
            isClick2 = true;
        }
        // Updated even when a double click is reported, so taps that keep arriving under 500 ms
        // apart keep returning true.
        lastClickTime = currentTime;
        return isClick2;
    }

    public static TreeMap getParamMap(boolean isToken, String appName) {
        // The map holds only the stored token, and the empty-string prefix turns a null token into
        // the text "null".
        TreeMap params = new TreeMap();
        params.put("token", "" + SpUtils.getSpToken());
        return params;
    }

    public static Map getHeadMap(boolean isToken, String appName) {
        // TreeMap keeps header names sorted; source and Cookie are always present, while token is
        // added only when isToken is true.
        Map map = new TreeMap<>();
        map.put("source", "Android");
        if (isToken)
            map.put("token", "" + SpUtils.getSpToken());
        map.put("Cookie", "" + SpUtils.getSpCookie());
        return map;
    }


    public static Resources getResources() {
        // Resources are read through the context from MobSDK.getContext rather than one supplied
        // by the caller.
        return MobSDK.getContext().getResources();
    }

    public static String[] getStringArray(int resId) {
        Resources resources = getResources();
        return resources.getStringArray(resId);
    }

    /**
     * 获取本地软件版本号
     */
    public static int getLocalVersion(Context ctx) {
        // Stays 0 when the package lookup fails, so 0 means the version code could not be read.
        int versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = ctx.getApplicationContext().getPackageManager().
                    getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 判断是否是数字
     *
     * @param str
     */
    public static boolean isNumeric(String str) {
        if (!TextUtils.isEmpty(str)) {
            // The whole string must be ASCII digits, so "007" passes while "-1" and "1.5" fail;
            // empty input is rejected before this point.
            Pattern pattern = Pattern.compile("[0-9]*");
            Matcher isNum = pattern.matcher(str);
            if (!isNum.matches()) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取文件uri
     *
     * @param context
     * @param file
     * @param appId
     */
    public static Uri getUriForFile(Context context, File file, String appId) {
        // A null context or file throws NullPointerException before any URI is built.
        if (null == context || null == file) {
            throw new NullPointerException();
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android N and later a content URI comes from the FileProvider whose authority is
            // appId + ".fileProvider", so a provider with that exact authority must be declared;
            // older versions get a plain file URI.
            uri = FileProvider.getUriForFile(context.getApplicationContext(), appId + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    public static String getTimeFormat(int time) {
        StringBuffer timeStr = new StringBuffer();
        // Example: 3725 gives hour 1, remainder 125, minute 2 and seconds 5, so "01:02:05"; under
        // an hour the hour part is left out, so 125 gives "02:05".
        int hour = time / 3600;
        if (hour > 0)
            timeStr.append((hour < 10 ? "0" : "")).append(hour).append(":");
        int minuteTime = time % 3600;
        int minute = minuteTime / 60;
        timeStr.append((minute < 10 ? "0" : "")).append(minute).append(":");
        int seconds = minuteTime % 60;
        timeStr.append((seconds < 10 ? "0" : "")).append(seconds);
        return timeStr.toString();
    }

    public static boolean isEmpty(String str) {
        // Null, blank, and the text "null" in any letter case, after trimming, all count as empty.
        return null == str || "".equalsIgnoreCase(str.trim()) || "null".equalsIgnoreCase(str.trim());
    }


    public static String getSign(String param) {
        try {
            // The signature is the MD5 of param followed by ConstantUtils.PWD_FOR_APP; an empty
            // string is returned only if UTF-8 encoding is unsupported.
            String str = param + ConstantUtils.PWD_FOR_APP;
            String s = new String(str.getBytes("UTF-8"));
            return MD5Util.MD5(s);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设置光标在最后
     *
     * @param editText
     */
    public static void setEditTextCursorLocation(EditText editText) {
        try {
            CharSequence text = editText.getText();
            // Only Spannable text can hold a selection, so other text types leave the cursor
            // alone; setting it at text.length() places it after the last character.
            if (text instanceof Spannable) {
                Spannable spanText = (Spannable) text;
                Selection.setSelection(spanText, text.length());
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }


    public static boolean isMobileNO(String mobiles) {
        // Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then eight more digits; a null
        // argument throws from matcher.
        Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * 关闭虚拟键盘
     *
     * @param edit
     * @param context
     */
    public static void closeKeybord(EditText edit, Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding uses the window token of edit, so edit must be attached to a window for the
        // request to take effect.
        inputMethodManager.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

    /**
     * 获取屏幕高度(像素)
     *
     * @return int
     */
    public static int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm1 = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        wm1.getDefaultDisplay().getMetrics(dm);
        // Pixel height of the default display, reached through BaseApplication.getInstance so no
        // Context is passed in.
        return wm1.getDefaultDisplay().getHeight();
    }

    /**
     * 获取屏幕的宽度(像素)
     *
     * @return int
     */
    public static int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm1 = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        wm1.getDefaultDisplay().getMetrics(dm);
        // Pixel width of the same default display used by getScreenHeight.
        return wm1.getDefaultDisplay().getWidth();
    }

    /**
     * 把00:00:00 的格式转化为 秒
     *
     * @param time
     */
    public static String timeToSeconds(String time) {
        // Input that isEmpty accepts encodes "0".
        if (isEmpty(time)) return getBase64String("0");

        String[] split = time.split(":");
        if (split.length == 3) {
            // Example: "01:02:05" gives 3600 + 120 + 5 = 3725 and returns the Base64 of "3725"; a
            // non-numeric part makes parseInt throw NumberFormatException.
            int seconds = Integer.parseInt(split[0]) * 60 * 60 + Integer.parseInt(split[1]) * 60 + Integer.parseInt(split[2]);
            return getBase64String(seconds + "");
        } else if (split.length == 2) {
            // Two parts are read as minutes and seconds, so "02:05" gives 125; any other part
            // count encodes "0".
            int seconds = Integer.parseInt(split[0]) * 60 + Integer.parseInt(split[1]);
            return getBase64String(seconds + "");
        }
        return getBase64String("0");
    }

    public static String getBase64String(String str) {
        // Bytes use the platform default charset, and Base64.DEFAULT adds a trailing newline to
        // the encoded text.
        return Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
    }
}
