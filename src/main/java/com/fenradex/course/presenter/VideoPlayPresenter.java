/*
 * Sends the three video-play requests of the contract through HttpApi and routes each result to
 * the View. Every request follows the same steps: start from AppUtil.getParamMap(false, ""), add
 * its own keys, build headers with AppUtil.getHeadMap(true, ...) and the username stored in
 * SpUtils, then hand the call, the context and the view to NetUtils.postMethod. The resulting
 * subscription is passed to RxPresenter's addSubscribe. A success calls the View's matching
 * Success method and an error calls its Failed method, with the Throwable not passed on.
 */
package com.fenradex.course.presenter;

import android.content.Context;

import com.fenradex.common_library.base.RxPresenter;
import com.fenradex.common_library.bean.SetCurrentPlayVideoBean;
import com.fenradex.common_library.bean.SetPlayEventBackBean;
import com.fenradex.common_library.bean.VideoDetailBean;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.NetUtils;
import com.fenradex.common_library.utils.SpUtils;
import com.fenradex.course.contract.VideoPlayContract;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class VideoPlayPresenter extends RxPresenter<VideoPlayContract.View> implements VideoPlayContract.Presenter{

    private HttpApi httpApi;
    private Context context;

    @Inject
    public VideoPlayPresenter(HttpApi httpApi, Context context) {
        this.httpApi = httpApi;
        this.context = context;
    }

    @Override
    public void getVideoDetail(String tcId) {

        TreeMap<String, String> paramsMap = AppUtil.getParamMap(false,"");
        // String concatenation turns a null tcId into the text "null" rather than leaving the
        // value out.
        paramsMap.put("tcId", "" + tcId);

        Map<String,String>  headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());

        // The view is passed to NetUtils and is also used in the callbacks below.
        addSubscribe(NetUtils.postMethod(httpApi.getVideoDetail(headMap, paramsMap), context, mView, new NetUtils.BaseNetListener<VideoDetailBean>() {
            @Override
            public void onSuccess(VideoDetailBean videoDetailBean) {
                mView.getVideoDetailSuccess(videoDetailBean);
            }

            @Override
            public void onError(Throwable errorMsg) {
                mView.getVideoDetailFailed();
            }
        }));
    }

    @Override
    public void setPlayEventBack(String tuId, String viewLength) {

        TreeMap<String, String> paramsMap = AppUtil.getParamMap(false,"");
        paramsMap.put("tuId", "" + tuId);
        // The key is sent exactly as written, and the view length travels under it.
        paramsMap.put("viewLenth", "" + viewLength);

        Map<String,String>  headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());

        addSubscribe(NetUtils.postMethod(httpApi.setPlayEventBack(headMap, paramsMap), context, mView, new NetUtils.BaseNetListener<SetPlayEventBackBean>() {
            @Override
            public void onSuccess(SetPlayEventBackBean setPlayEventBackBean) {
                // If no view is attached when the response arrives, the result is dropped without
                // calling it.
                if(mView != null){
                    mView.setPlayEventBackSuccess(setPlayEventBackBean);
                }

            }

            @Override
            public void onError(Throwable errorMsg) {
                if(mView != null){
                    mView.setPlayEventBackFailed();
                }
            }
        }));
    }

    @Override
    public void setCurrentPlayVideo(String tcId) {
        // The same tcId handling as in getVideoDetail, but the request goes to a different HttpApi
        // endpoint.
        TreeMap<String, String> paramsMap = AppUtil.getParamMap(false,"");
        paramsMap.put("tcId", "" + tcId);

        Map<String,String>  headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());

        addSubscribe(NetUtils.postMethod(httpApi.setCurrentPlayVideo(headMap, paramsMap), context, mView, new NetUtils.BaseNetListener<SetCurrentPlayVideoBean>() {
            @Override
            public void onSuccess(SetCurrentPlayVideoBean setCurrentPlayVideoBean) {
                mView.setCurrentPlayVideoSuccess(setCurrentPlayVideoBean);
            }

            @Override
            public void onError(Throwable errorMsg) {
                mView.setCurrentPlayVideoFailed();
            }
        }));
    }
}
