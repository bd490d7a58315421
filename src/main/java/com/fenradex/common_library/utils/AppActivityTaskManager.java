/*
 * Tracks open activities in one static list and finishes every instance of a given class on
 * request.
 */
package com.fenradex.common_library.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 记录已打开的页面（BaseActivity 创建时加入，销毁时移除）
 */
public class AppActivityTaskManager {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭指定类的所有页面
     */
    public static void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // This matches the exact class, not subclasses. Iterator.remove avoids a
            // ConcurrentModificationException while the list is walked.
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }
}
