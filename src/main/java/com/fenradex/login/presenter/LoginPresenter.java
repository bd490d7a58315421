/*
 * Drives the phone login flow. getVerifyCodeMethod asks for a verification code for a phone
 * number, and loginCodeMethod submits a username with a code. Each builds a parameter map and a
 * header map through AppUtil, sends the HttpApi call through NetUtils and hands the subscription
 * to addSubscribe. Each outcome goes to a matching success or failed callback on mView, which is
 * read both when the request is built and inside the callbacks.
 */
package com.fenradex.login.presenter;

import android.content.Context;
import android.view.View;

import com.fenradex.common_library.base.BaseBean;
import com.fenradex.common_library.base.RxPresenter;
import com.fenradex.common_library.bean.LoginBean;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.NetUtils;
import com.fenradex.login.contract.LoginContract;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import retrofit2.Response;

public class LoginPresenter extends RxPresenter<LoginContract.View>implements LoginContract.Presenter {
    private HttpApi httpApi;
    private Context context;

    @Inject
    public LoginPresenter(HttpApi httpApi,Context context) {
        this.httpApi = httpApi;
        this.context = context;
    }

    @Override
    public void getVerifyCodeMethod(String phoneNumber) {
        TreeMap<String, String> paramMap = AppUtil.getParamMap(true, "");
        // Appending an empty string turns a null phone number into the text "null", so the map
        // never holds a null value.
        paramMap.put("username", phoneNumber + "");
        Map<String, String> headMap = AppUtil.getHeadMap(false, "");
        addSubscribe(NetUtils.postMethod(httpApi.getVerifyCodeMethod(headMap,paramMap),context, mView, new NetUtils.BaseNetListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                mView.getVerifyCodeMethodSuccess(baseBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.getVerifyCodeMethodFailed();
            }
        }));
    }

    @Override
    public void loginCodeMethod(String username, String code, View vv) {
        TreeMap<String, String> paramMap = AppUtil.getParamMap(true, "");
        paramMap.put("username", username + "");
        paramMap.put("code", code + "");
        Map<String, String> headMap = AppUtil.getHeadMap(false, "");
        // The response variant passes the whole Retrofit Response to the view instead of only the
        // parsed body. It also passes the username and the View argument that the anonymous
        // listener captured from this call.
        addSubscribe(NetUtils.postMethodResponse(httpApi.loginCodeMethod(headMap,paramMap),context, mView, new NetUtils.BaseNetResponseListener<LoginBean>() {
            @Override
            public void onSuccess(Response<LoginBean> response) {
                mView.loginCodeMethodSuccess(response,username,vv);
            }

            @Override
            public void onError(Throwable e) {
                mView.loginCodeMethodFailed();
            }
        }));
    }
}
