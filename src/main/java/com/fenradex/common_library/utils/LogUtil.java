/*
 * Wraps android.util.Log so every call is gated by ConstantUtils.IS_OPEN_DEBUG, with one-argument
 * forms using the shared TAG and two-argument forms a caller tag. Null messages are logged as
 * empty strings instead of being handed to Log. eAll logs long messages in 3072-character pieces
 * so the full text appears across several entries.
 */
package com.fenradex.common_library.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {
    /**
     * Tag used by every one-argument method.
     */
    public static final String TAG = "==========";

    public static void i(String msg) {
        if (ConstantUtils.IS_OPEN_DEBUG)
            Log.i(TAG, msg==null?"":msg);
    }

    public static void i(String tag, String msg) {
        if (ConstantUtils.IS_OPEN_DEBUG)
            Log.i(tag, msg==null?"":msg);
    }

    public static void d(String msg) {
        if (ConstantUtils.IS_OPEN_DEBUG)
            Log.d(TAG, msg==null?"":msg);
    }

    public static void d(String tag, String msg) {
        if (ConstantUtils.IS_OPEN_DEBUG)
            Log.d(tag, msg==null?"":msg);
    }

    public static void e(String msg) {
        if (ConstantUtils.IS_OPEN_DEBUG)
            Log.e(TAG, msg==null?"":msg);
    }

    public static void e(String tag, String msg) {
        if (ConstantUtils.IS_OPEN_DEBUG)
            Log.e(tag, msg==null?"":msg);
    }

    public static void w(String msg) {
        if (ConstantUtils.IS_OPEN_DEBUG)
            Log.w(TAG, msg==null?"":msg);
    }

    public static void w(String tag, String msg) {
        if (ConstantUtils.IS_OPEN_DEBUG)
            Log.w(tag, msg==null?"":msg);
    }

    public static void v(String msg) {
        if (ConstantUtils.IS_OPEN_DEBUG)
            Log.v(TAG, msg==null?"":msg);
    }

    public static void v(String tag, String msg) {
        if (ConstantUtils.IS_OPEN_DEBUG)
            Log.v(tag, msg==null?"":msg);
    }

    public static void eAll(String tag, String msg) {
        if (!ConstantUtils.IS_OPEN_DEBUG) return;
        // Unlike the other methods, a null or empty tag or message logs nothing.
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg))
            return;

        // Messages of 3072 characters or fewer go out in a single call.
        if (msg.length() > 3 * 1024) {
            // Each pass logs the first 3 * 1024 = 3072 characters and then cuts them from the front
            // of msg. Whatever is left at or under 3072 characters is logged last.
            while (msg.length() > 3 * 1024) {
                String temp = msg.substring(0, 3 * 1024);
                // Example: 7000 characters log as 3072, 3072 and a final 856.
                msg = msg.substring(3 * 1024);
                Log.e(tag, temp); // 打印出来
            }
            Log.e(tag, msg);
        } else {
            Log.e(tag, msg);
        }

    }
}
