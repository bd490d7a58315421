/*
 * Asks the server whether a newer app version exists and reports the answer to the main view.
 * checkUpdate posts an update-version request through NetUtils and registers the subscription with
 * the base presenter. It then routes the parsed UpdateVersionBean to the view's success callback,
 * or any error to its failure callback.
 */
package com.fenradex.main.presenter;

import android.content.Context;

import com.fenradex.common_library.base.RxPresenter;
import com.fenradex.common_library.bean.UpdateVersionBean;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.NetUtils;
import com.fenradex.common_library.utils.SpUtils;
import com.fenradex.main.contract.MainContract;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class MainPreseneter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    private HttpApi httpApi;
    private Context context;

    @Inject
    public MainPreseneter(HttpApi httpApi, Context context) {
        this.httpApi = httpApi;
        this.context = context;
    }


    @Override
    public void checkUpdate() {
        TreeMap<String, String> paramMap = AppUtil.getParamMap(false, "");
        // Added after the defaults are built, so it replaces any default value under the same key;
        // as a TreeMap, the map keeps it in key order with the other entries.
        paramMap.put("platform", "Android");
        Map<String, String> headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());
        addSubscribe(NetUtils.postMethod(httpApi.updateVersion(headMap, paramMap), context, mView, new NetUtils.BaseNetListener<UpdateVersionBean>() {
            @Override
            public void onSuccess(UpdateVersionBean updateVersionBean) {
                mView.checkUpdateSuccess(updateVersionBean);
            }

            @Override
            public void onError(Throwable e) {
                // The error itself is not passed on; the view only learns that the check failed.
                mView.checkUpdateFailed();
            }
        }));
    }
}
