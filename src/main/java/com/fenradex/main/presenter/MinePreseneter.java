/*
 * Serves the personal page: it loads the user's profile and runs version checks, reporting each
 * result to the view. Every method builds a parameter TreeMap and a header map tied to the stored
 * username, posts through NetUtils and registers the subscription via addSubscribe. checkNewUpdate
 * and checkUpdate send identical requests with platform set to Android. They differ only in which
 * pair of view callbacks they call, letting the view treat the two triggers differently.
 */
package com.fenradex.main.presenter;

import android.content.Context;

import com.fenradex.common_library.base.RxPresenter;
import com.fenradex.common_library.bean.PersonInfoBean;
import com.fenradex.common_library.bean.UpdateVersionBean;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.NetUtils;
import com.fenradex.common_library.utils.SpUtils;
import com.fenradex.main.contract.MineContract;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class MinePreseneter extends RxPresenter<MineContract.View> implements MineContract.Presenter {

    private HttpApi httpApi;
    private Context context;

    @Inject
    public MinePreseneter(HttpApi httpApi, Context context) {
        this.httpApi = httpApi;
        this.context = context;
    }

    @Override
    public void getPersonInfo() {
        // Adds no fields to the default parameters; only the headers carry the stored username.
        TreeMap<String, String> paramMap = AppUtil.getParamMap(false, "");
        Map<String, String> headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());
        addSubscribe(NetUtils.postMethod(httpApi.getPersonInfo(headMap, paramMap), context, mView, new NetUtils.BaseNetListener<PersonInfoBean>() {
            @Override
            public void onSuccess(PersonInfoBean personInfoBean) {
                mView.getPersonInfoSuccess(personInfoBean);
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is dropped, so the view cannot tell a network error from a server
                // error.
                mView.getPersonInfoFailed();
            }
        }));
    }

    /**
     * Same request as checkUpdate, but results go to checkNewUpdateSuccess and
     * checkNewUpdateFailed, so the view can handle this call apart from the other check.
     */
    @Override
    public void checkNewUpdate() {
        // 检查更新接口 调用检查更新方法使用
        TreeMap<String, String> paramMap = AppUtil.getParamMap(false, "");
        paramMap.put("platform", "Android");
        Map<String, String> headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());
        addSubscribe(NetUtils.postMethod(httpApi.updateVersion(headMap, paramMap), context, mView, new NetUtils.BaseNetListener<UpdateVersionBean>() {
            @Override
            public void onSuccess(UpdateVersionBean updateVersionBean) {
                mView.checkNewUpdateSuccess(updateVersionBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.checkNewUpdateFailed();
            }
        }));
    }

    /**
     * Reports through checkUpdateSuccess and checkUpdateFailed; changing the request here without
     * changing checkNewUpdate would make the two checks diverge.
     */
    @Override
    public void checkUpdate() {
        TreeMap<String, String> paramMap = AppUtil.getParamMap(false, "");
        // Set after the defaults are built, so it overrides any default under the same key.
        paramMap.put("platform", "Android");
        Map<String, String> headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());
        addSubscribe(NetUtils.postMethod(httpApi.updateVersion(headMap, paramMap), context, mView, new NetUtils.BaseNetListener<UpdateVersionBean>() {
            @Override
            public void onSuccess(UpdateVersionBean updateVersionBean) {
                mView.checkUpdateSuccess(updateVersionBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.checkUpdateFailed();
            }
        }));
    }
}
