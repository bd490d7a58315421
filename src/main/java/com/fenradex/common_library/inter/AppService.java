/*
 * ARouter provider through which other modules read the app's application ID.
 */
package com.fenradex.common_library.inter;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * app module 对外提供的服务（ARouter provider）
 */
public interface AppService extends IProvider {

    String getApplicationId();
}
