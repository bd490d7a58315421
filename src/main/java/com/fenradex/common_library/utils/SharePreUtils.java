/*
 * Reads and writes strings and booleans in the private preferences file config. The getters return
 * the given default when a key was never written.
 */
package com.fenradex.common_library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写，所有值存在同一个文件 config 中
 */
public class SharePreUtils {

    private static final String SP_NAME = "config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putPreString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getsPreString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putPreBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getPreBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }
}
