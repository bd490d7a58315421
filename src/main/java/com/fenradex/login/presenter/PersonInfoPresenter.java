/*
 * Loads region lists and submits a personal information form. getProvince fetches the top-level
 * list, while getCity and getCounty each fetch a list narrowed by an id parameter.
 * submitPersonInfo posts a name, three region values and one more text field. Every request reads
 * the stored username from SpUtils for its header map, goes through NetUtils with mView, and is
 * handed to addSubscribe. Each outcome is forwarded to a matching success or failed callback on
 * the view.
 */
package com.fenradex.login.presenter;

import android.content.Context;

import com.fenradex.common_library.base.RxPresenter;
import com.fenradex.common_library.bean.CityBean;
import com.fenradex.common_library.bean.CountyBean;
import com.fenradex.common_library.bean.ProvinceBean;
import com.fenradex.common_library.bean.SubmitPersonInfoBean;
import com.fenradex.common_library.http.HttpApi;
import com.fenradex.common_library.utils.AppUtil;
import com.fenradex.common_library.utils.NetUtils;
import com.fenradex.common_library.utils.SpUtils;
import com.fenradex.login.contract.PersonInfoContract;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

public class PersonInfoPresenter extends RxPresenter<PersonInfoContract.View> implements PersonInfoContract.Presenter {
    private HttpApi httpApi;
    private Context context;

    @Inject
    public PersonInfoPresenter(HttpApi httpApi,Context context) {
        this.httpApi = httpApi;
        this.context = context;
    }

    @Override
    public void getProvince() {
        // Unlike the login requests, the parameter map here is built with false. The header
        // builder gets true plus the stored username rather than false and an empty string.
        TreeMap<String, String> paramMap = AppUtil.getParamMap(false, "");
        Map<String, String> headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());
        addSubscribe(NetUtils.postMethod(httpApi.getProvince(headMap,paramMap),context,mView, new NetUtils.BaseNetListener<ProvinceBean>() {
            @Override
            public void onSuccess(ProvinceBean provinceBean) {
                mView.getProvinceSuccess(provinceBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.getProvinceFailed();
            }
        }));
    }

    @Override
    public void getCity(String provinceId) {
        TreeMap<String, String> paramMap = AppUtil.getParamMap(false, "");
        // Concatenating an empty string maps a null id to the text "null" instead of putting a
        // null value into the TreeMap.
        paramMap.put("id",provinceId+"");
        Map<String, String> headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());
        addSubscribe(NetUtils.postMethod(httpApi.getCity(headMap,paramMap),context,mView, new NetUtils.BaseNetListener<CityBean>() {
            @Override
            public void onSuccess(CityBean cityBean) {
                mView.getCitySuccess(cityBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.getCityFailed();
            }
        }));
    }

    @Override
    public void getCounty(String cityId) {
        TreeMap<String, String> paramMap = AppUtil.getParamMap(false, "");
        paramMap.put("id",cityId+"");
        Map<String, String> headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());
        addSubscribe(NetUtils.postMethod(httpApi.getCounty(headMap,paramMap),context,mView, new NetUtils.BaseNetListener<CountyBean>() {
            @Override
            public void onSuccess(CountyBean countyBean) {
                mView.getCountySuccess(countyBean);
            }

            @Override
            public void onError(Throwable e) {
                // Each failed callback drops the Throwable, so the view learns only that the call
                // failed, not why.
                mView.getCountyFailed();
            }
        }));
    }

    @Override
    public void submitPersonInfo(String realName,String province,String city,String district,String kindergarten) {
        TreeMap<String, String> paramMap = AppUtil.getParamMap(false, "");
        paramMap.put("realname",realName+"");
        paramMap.put("province",province+"");
        paramMap.put("city",city+"");
        paramMap.put("district",district+"");
        // The kindergarten argument is sent under the key nName, not under its own name.
        paramMap.put("nName",kindergarten+"");

        // The username is read from SpUtils on every call, so a value stored there between calls
        // is used by the next request.
        Map<String, String> headMap = AppUtil.getHeadMap(true, SpUtils.getSpUsername());

        addSubscribe(NetUtils.postMethod(httpApi.submitPersonInfo(headMap,paramMap),context,mView, new NetUtils.BaseNetListener<SubmitPersonInfoBean>() {
            @Override
            public void onSuccess(SubmitPersonInfoBean submitPersonInfoBean) {
                mView.submitPersonInfoSuccess(submitPersonInfoBean);
            }

            @Override
            public void onError(Throwable e) {
                mView.submitPersonInfoFailed();
            }
        }));
    }
}
