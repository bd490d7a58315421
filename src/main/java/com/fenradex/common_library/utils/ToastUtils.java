/*
 * Shows short toasts through the application instance, so any class can call them without an
 * activity. showToastCenter centers the toast with zero offset.
 */
package com.fenradex.common_library.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.fenradex.common_library.base.BaseApplication;

public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 屏幕中间显示
     */
    public static void showToastCenter(String msg) {
        Toast toast = Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
