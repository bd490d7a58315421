/*
 * Loads one page of the user's course list and passes it to the view together with the page number
 * that was requested. getMyCourseData adds the page to the default parameters, posts through
 * NetUtils and registers the subscription with the base presenter.
 */
package com.fenradex.main.presenter;

import android.content.Context;

import com.fenradex.common_library.base.RxPresenter;
import com.fenradex.common_library.bean.MyCourseBean;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.NetUtils;
import com.fenradex.common_library.utils.SpUtils;
import com.fenradex.main.contract.MyCourseContract;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class MyCoursePreseneter extends RxPresenter<MyCourseContract.View> implements MyCourseContract.Presenter {

    private HttpApi httpApi;
    private Context context;

    @Inject
    public MyCoursePreseneter(HttpApi httpApi, Context context) {
        this.httpApi = httpApi;
        this.context = context;
    }

    @Override
    public void getMyCourseData(int page) {
        TreeMap<String, String> paramMap = AppUtil.getParamMap(false, "");
        // The int is sent as text, e.g. page 3 becomes "3"; there is no range check, so zero or
        // negative values reach the server unchanged.
        paramMap.put("page", "" + page);
        Map<String, String> headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());
        addSubscribe(NetUtils.postMethod(httpApi.getMyCourseData(headMap, paramMap), context, mView, new NetUtils.BaseNetListener<MyCourseBean>() {
            @Override
            public void onSuccess(MyCourseBean myCourseBean) {
                // page is captured by the listener, so each reply or failure carries the page it
                // was requested for, even when several requests are in flight.
                mView.getMyCourseDataSuccess(myCourseBean, page);
            }

            @Override
            public void onError(Throwable e) {
                mView.getMyCourseDataFailed(page);
            }
        }));
    }
}
