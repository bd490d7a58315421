package com.fenradex.common_library.inter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * main module 对外提供的服务（ARouter provider）
 */
public interface MainService extends IProvider {

    /**
     * 关闭主界面
     */
    void finishMainActivity();

    /**
     * 打开新的主界面
     */
    void startNewMainActivity(Context context, String key);
}
