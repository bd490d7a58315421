/*
 * MVP contract for the phone-code login screen. The presenter sends verification-code and login
 * requests, and each result comes back to the view through one success or one failure callback.
 */
package com.fenradex.login.contract;

import com.fenradex.common_library.base.BaseBean;
import com.fenradex.common_library.base.BaseMVPView;
import com.fenradex.common_library.base.BasePresenter;
import com.fenradex.common_library.bean.LoginBean;

import retrofit2.Response;

/**
 *  LoginActivity协议
 */
public interface LoginContract {

    /**
     * Success callbacks receive parsed beans, except login success, which gets the whole Retrofit
     * Response so that its status and headers stay reachable.
     */
    interface View extends BaseMVPView {
        // 获取验证码成功
        void getVerifyCodeMethodSuccess(BaseBean baseBean);
        // 获取验证码失败
        void getVerifyCodeMethodFailed();
        // 根据验证码登录成功
        void loginCodeMethodSuccess(Response<LoginBean> response, String phone, android.view.View view);
        // 根据验证码登录失败
        void loginCodeMethodFailed();
    }

    interface Presenter extends BasePresenter<View> {
        // 获取验证码
        void getVerifyCodeMethod(String phone);
        // 根据验证码登录
        void loginCodeMethod(String phone, String code, android.view.View view);
    }
}
