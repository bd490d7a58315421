/*
 * Registers a LoginService under an ARouter path that gives callers the LoginActivity class to
 * open. Its init hook ignores the context it receives.
 */
package com.fenradex.login.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenradex.common_library.inter.LoginService;
import com.fenradex.login.activity.LoginActivity;

@Route(path = "/LoginProvider/service")
public class LoginProvider implements LoginService {
    @Override
    public Class getLoginActivityClazz() {
        return LoginActivity.class;
    }

    @Override
    public void init(Context context) {

    }
}
