/*
 * MVP contract for entering personal details. The presenter loads provinces, then the cities of a
 * chosen province, then the counties of a chosen city, and finally submits the filled form. Each
 * request is answered by one success or one failure callback.
 */
package com.fenradex.login.contract;

import com.fenradex.common_library.base.BaseMVPView;
import com.fenradex.common_library.base.BasePresenter;
import com.fenradex.common_library.bean.CityBean;
import com.fenradex.common_library.bean.CountyBean;
import com.fenradex.common_library.bean.ProvinceBean;
import com.fenradex.common_library.bean.SubmitPersonInfoBean;

/**
 *  PersonInfoActivity协议
 */
public interface PersonInfoContract {

    /**
     * Failure callbacks take no argument, so the view learns only that a request failed, with no
     * error details.
     */
    interface View extends BaseMVPView {
        // 获取省级列表成功
        void getProvinceSuccess(ProvinceBean provinceBean);
        // 获取省级列表失败
        void getProvinceFailed();
        // 获取市级列表成功
        void getCitySuccess(CityBean cityBean);
        // 获取市级列表失败
        void getCityFailed();
        // 获取县级列表成功
        void getCountySuccess(CountyBean countyBean);
        // 获取县级列表失败
        void getCountyFailed();
        // 提交个人信息成功
        void submitPersonInfoSuccess(SubmitPersonInfoBean submitPersonInfoBean);
        // 提交个人信息失败
        void submitPersonInfoFailed();

    }

    /**
     * getCity takes a province id and getCounty takes a city id, both as strings, so each level
     * needs an id picked from the level above.
     */
    interface Presenter extends BasePresenter<View> {

        // 获取省级列表
        void getProvince();
        // 获取市级列表
        void getCity(String provinceId);
        // 获取县级列表
        void getCounty(String cityId);
        // 提交个人信息
        void submitPersonInfo(String realName, String province, String city, String district, String kindergarten);
    }
}
