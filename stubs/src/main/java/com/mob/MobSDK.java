/*
 * Stand-in for MobSDK (com.mob, the SMS SDK's entry point), which no registry here serves: it keeps
 * the application context that init was given. The keys are not checked by anyone here.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;

    private MobSDK() {
    }

    public static void init(Context ctx, String appKey, String appSecret) {
        Context application = ctx.getApplicationContext();
        context = application != null ? application : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
