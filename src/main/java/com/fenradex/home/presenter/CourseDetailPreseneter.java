/*
 * Sends the course-detail screen's two network requests and reports each result back to the
 * attached view. Each method starts from the map returned by AppUtil.getParamMap, adds its own
 * fields, builds headers from the saved user name, and hands the HttpApi call to
 * NetUtils.postMethod. The resulting subscription is registered with addSubscribe from the
 * RxPresenter base. The success callbacks pass the caller's own arguments (type, page or the
 * chosen item) back to the view, so the view can tell which request answered.
 */
package com.fenradex.home.presenter;

import android.content.Context;

import com.fenradex.common_library.base.RxPresenter;
import com.fenradex.common_library.bean.ChooseCourseBean;
import com.fenradex.common_library.bean.WeiKeBean;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.NetUtils;
import com.fenradex.common_library.utils.SpUtils;
import com.fenradex.home.contract.CourseDetailContract;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class CourseDetailPreseneter extends RxPresenter<CourseDetailContract.View> implements CourseDetailContract.Presenter {

    private HttpApi httpApi;
    private Context context;

    @Inject
    public CourseDetailPreseneter(HttpApi httpApi, Context context) {
        this.httpApi = httpApi;
        this.context = context;
    }

    @Override
    public void getWeiKeData(int type, String cId, int page) {
        // Values are turned into strings with "" +, so the number 2 is sent as "2" and a null cId
        // is sent as the text "null".
        TreeMap<String, String> treeMap = AppUtil.getParamMap(false, "");
        treeMap.put("type", "" + type);
        treeMap.put("cId", "" + cId);
        treeMap.put("page", "" + page);

        Map<String, String> headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());
        addSubscribe(NetUtils.postMethod(httpApi.getWeiKeData(headMap, treeMap), context, mView,
                new NetUtils.BaseNetListener<WeiKeBean>() {
                    @Override
                    public void onSuccess(WeiKeBean weiKeBean) {
                        // The type and page are not read from the response; the closure hands back
                        // the ones this call was made with.
                        mView.getWeiKeDataSuccess(weiKeBean, type, page);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the page is reported on failure, so the view knows which page load
                        // did not arrive.
                        mView.getWeiKeDataFailed(page);

                    }

                }));
    }

    @Override
    public void getChooseCourse(String tcId, WeiKeBean.DataBean item, int type) {
        // Only tcId goes to the server. The item and type stay in the closure and are returned
        // through getChooseCourseSuccess, which ties the answer to the row that was tapped.
        TreeMap<String, String> treeMap = AppUtil.getParamMap(false, "");
        treeMap.put("tcId", "" + tcId);

        Map<String, String> headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());
        addSubscribe(NetUtils.postMethod(httpApi.getChooseCourse(headMap, treeMap), context, mView,
                new NetUtils.BaseNetListener<ChooseCourseBean>() {
                    @Override
                    public void onSuccess(ChooseCourseBean chooseCourseBean) {
                        mView.getChooseCourseSuccess(chooseCourseBean, item, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.getChooseCourseFailed();
                    }

                }));
    }
}
