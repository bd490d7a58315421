/*
 * Application subclass that stores itself and builds the global AppComponent in static fields
 * during onCreate. Before that, it sets up ARouter, with logging and debug mode when
 * ConstantUtils.IS_OPEN_DEBUG is set, and MobSDK. getInstance and getAppComponent return null
 * until onCreate has run.
 */
package com.fenradex.common_library.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenradex.common_library.di.component.AppComponent;
import com.fenradex.common_library.di.component.DaggerAppComponent;
import com.fenradex.common_library.di.module.AppModule;
import com.fenradex.common_library.utils.ConstantUtils;
import com.mob.MobSDK;

/**
 * 应用入口：初始化 ARouter、MobSDK 和全局的 AppComponent
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private static AppComponent appComponent;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // ConstantUtils reads getInstance() when it is first loaded, so this comes first.
        instance = this;
        // The debug switches are turned on before ARouter.init is called.
        if (ConstantUtils.IS_OPEN_DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        MobSDK.init(this, ConstantUtils.SHARED_SDK_APP_KEY, ConstantUtils.SHARED_SDK_APP_SECRET);
        // AppModule receives this application and serves it as the Context binding.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
    }
}
