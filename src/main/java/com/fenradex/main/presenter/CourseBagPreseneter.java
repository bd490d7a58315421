/*
 * Fetches the course bag data for the signed-in user and passes the outcome to the attached view.
 * getCourseBagData builds request parameters and headers, posts the request through NetUtils and
 * registers the returned subscription with the base presenter. The view must already be attached
 * as mView, since both the success and the failure callback call it.
 */
package com.fenradex.main.presenter;

import android.content.Context;

import com.fenradex.common_library.base.RxPresenter;
import com.fenradex.common_library.bean.CourseBagBean;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.NetUtils;
import com.fenradex.common_library.utils.SpUtils;
import com.fenradex.main.contract.CourseBagContract;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class CourseBagPreseneter extends RxPresenter<CourseBagContract.View> implements CourseBagContract.Presenter {

    private HttpApi httpApi;
    private Context context;

    @Inject
    public CourseBagPreseneter(HttpApi httpApi, Context context) {
        this.httpApi = httpApi;
        this.context = context;
    }

    @Override
    public void getCourseBagData() {
        TreeMap<String, String> paramMap = AppUtil.getParamMap(false, "");
        // Headers are built from the username that SpUtils holds at call time, so a change of user
        // is picked up on the next call.
        Map<String, String> headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());
        addSubscribe(NetUtils.postMethod(httpApi.getCourseBagData(headMap, paramMap), context, mView, new NetUtils.BaseNetListener<CourseBagBean>() {
            @Override
            public void onSuccess(CourseBagBean courseBagBean) {
                mView.getCourseBagDataSuccess(courseBagBean);
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is dropped; the view learns only that the request failed, not why.
                mView.getCourseBagDataFailed();
            }
        }));

    }

}
