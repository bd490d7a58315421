package com.fenradex.common_library.inter;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * login module 对外提供的服务（ARouter provider）
 */
public interface LoginService extends IProvider {

    /**
     * @return 登录页面的 class
     */
    Class getLoginActivityClazz();
}
