/*
 * Registers under the ARouter path /AppProvider/service as the app module's AppService, reporting
 * its application id; init does nothing.
 */
package com.fenradex.app.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenradex.common_library.inter.AppService;

/**
 * app module的注入类
 */
@Route(path = "/AppProvider/service")
public class AppProvider implements AppService {

    @Override
    public String getApplicationId() {
        return "com.fenradex.app";
    }

    @Override
    public void init(Context context) {
    }
}
