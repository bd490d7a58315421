/*
 * Reads saved user state from the shared config preferences through the application instance, so
 * callers need no context. Booleans default to false and strings to an empty string when nothing
 * was saved. NetUtils clears the token by writing an empty string, which reads the same as no
 * token.
 */
package com.fenradex.common_library.utils;

import com.fenradex.common_library.base.BaseApplication;

/**
 * 读取页面保存的用户状态（键名与写入处一致）
 */
public class SpUtils {

    /**
     * @return 是否看过引导页
     */
    public static boolean getSpGuide() {
        return SharePreUtils.getPreBoolean(BaseApplication.getInstance(), "guide", false);
    }

    public static String getSpToken() {
        return SharePreUtils.getsPreString(BaseApplication.getInstance(), "token", "");
    }

    /**
     * @return 是否已填写个人信息
     */
    public static boolean getSpIsHavaFillPersonInfo() {
        return SharePreUtils.getPreBoolean(BaseApplication.getInstance(), "isHavaFillPersonInfo", false);
    }

    public static String getSpUsername() {
        return SharePreUtils.getsPreString(BaseApplication.getInstance(), "username", "");
    }

    public static String getSpCookie() {
        return SharePreUtils.getsPreString(BaseApplication.getInstance(), "cookie", "");
    }
}
