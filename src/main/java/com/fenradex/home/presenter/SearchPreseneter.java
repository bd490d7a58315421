/*
 * Sends the search screen's network requests and reports each result to the attached view.
 * getSearchList and getMySearchList build the same keywords and page parameters and differ only in
 * the HttpApi endpoint and the view callbacks they reach. getChooseCourse posts a course choice
 * and returns the tapped result row with the answer. Each request takes its headers from the saved
 * user name, and its subscription is registered through addSubscribe from the RxPresenter base.
 */
package com.fenradex.home.presenter;

import android.content.Context;

import com.fenradex.common_library.base.RxPresenter;
import com.fenradex.common_library.bean.ChooseCourseBean;
import com.fenradex.common_library.bean.SearchResultBean;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.NetUtils;
import com.fenradex.common_library.utils.SpUtils;
import com.fenradex.home.contract.SearchContract;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class SearchPreseneter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter {

    private HttpApi httpApi;
    private Context context;

    @Inject
    public SearchPreseneter(HttpApi httpApi, Context context) {
        this.httpApi = httpApi;
        this.context = context;
    }


    @Override
    public void getSearchList(String keywords, int page) {
        TreeMap<String, String> treeMap = AppUtil.getParamMap(false, "");
        // "" + turns a null keywords value into the text "null" instead of leaving the parameter
        // out.
        treeMap.put("keywords", "" + keywords);
        treeMap.put("page", "" + page);

        Map<String, String> headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());
        addSubscribe(NetUtils.postMethod(httpApi.getSearchList(headMap, treeMap), context, mView,
                new NetUtils.BaseNetListener<SearchResultBean>() {
                    @Override
                    public void onSuccess(SearchResultBean searchResultBean) {
                        // The page is echoed from the request so the view can tell a first page
                        // from a later one.
                        mView.getSearchListSuccess(searchResultBean, page);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure callback carries the page that failed, so the view knows
                        // which load did not arrive.
                        mView.getSearchListFailed(page);

                    }

                }));
    }

    @Override
    public void getMySearchList(String keywords, int page) {
        TreeMap<String, String> treeMap = AppUtil.getParamMap(false, "");
        // Builds the same parameters as getSearchList; only the endpoint and callbacks below
        // differ.
        treeMap.put("keywords", "" + keywords);
        treeMap.put("page", "" + page);

        Map<String, String> headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());
        addSubscribe(NetUtils.postMethod(httpApi.getMySearchList(headMap, treeMap), context, mView,
                new NetUtils.BaseNetListener<SearchResultBean>() {
                    @Override
                    public void onSuccess(SearchResultBean searchResultBean) {
                        // As in getSearchList, the page passed back is the requested one and is
                        // not taken from the response.
                        mView.getMySearchListSuccess(searchResultBean, page);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getMySearchListFailed(page);

                    }

                }));
    }

    @Override
    public void getChooseCourse(String tcId, SearchResultBean.DataBean item) {
        TreeMap<String, String> treeMap = AppUtil.getParamMap(false, "");
        // Only tcId is sent; the item stays in the closure and is returned with the response.
        treeMap.put("tcId", "" + tcId);

        Map<String, String> headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());
        addSubscribe(NetUtils.postMethod(httpApi.getChooseCourse(headMap, treeMap), context, mView,
                new NetUtils.BaseNetListener<ChooseCourseBean>() {
                    @Override
                    public void onSuccess(ChooseCourseBean chooseCourseBean) {
                        // Unlike the course-detail version, there is no type argument to echo back
                        // here.
                        mView.getChooseCourseSuccess(chooseCourseBean, item);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure callback carries no item, so the view cannot tell which
                        // row's choice failed.
                        mView.getChooseCourseFailed();
                    }

                }));
    }
}
