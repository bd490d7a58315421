/*
 * Declares the Retrofit service for the app's backend. Each method posts a form-encoded body built
 * from its params map to a relative path, and returns an RxJava Flowable that emits the parsed
 * response bean. Retrofit generates the implementation from this interface, so the base URL and
 * the converter that turns bodies into beans come from wherever the Retrofit instance is built.
 * Every call also takes a header map, letting callers attach headers per request. Only the login
 * call wraps its bean in a Response, exposing the status code and headers alongside the body.
 */
package com.fenradex.common_library.http;

import com.fenradex.common_library.base.BaseBean;
import com.fenradex.common_library.bean.ChooseCourseBean;
import com.fenradex.common_library.bean.CityBean;
import com.fenradex.common_library.bean.CountyBean;
import com.fenradex.common_library.bean.CourseBagBean;
import com.fenradex.common_library.bean.LoginBean;
import com.fenradex.common_library.bean.MyCourseBean;
import com.fenradex.common_library.bean.PersonInfoBean;
import com.fenradex.common_library.bean.ProvinceBean;
import com.fenradex.common_library.bean.SearchResultBean;
import com.fenradex.common_library.bean.SetCurrentPlayVideoBean;
import com.fenradex.common_library.bean.SetPlayEventBackBean;
import com.fenradex.common_library.bean.SubmitPersonInfoBean;
import com.fenradex.common_library.bean.UpdateVersionBean;
import com.fenradex.common_library.bean.VideoDetailBean;
import com.fenradex.common_library.bean.WeiKeBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

/**
 * 网络接口
 */
public interface HttpApi {

    /**
     * Only the base bean is parsed here, so no call-specific payload is read from this reply.
     */
    @FormUrlEncoded
    @POST("user/getCode")
    Flowable<BaseBean> getVerifyCodeMethod(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    /**
     * With a Response wrapper, a non-2xx reply is emitted as a value the caller can inspect
     * instead of arriving as an error, and the response headers stay readable.
     */
    @FormUrlEncoded
    @POST("user/login")
    Flowable<Response<LoginBean>> loginCodeMethod(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    /**
     * With a bare bean type, as here and in the calls below, a non-2xx HTTP status is delivered to
     * the subscriber's onError as an HttpException rather than as a bean.
     */
    @FormUrlEncoded
    @POST("user/Checkupdate")
    Flowable<UpdateVersionBean> updateVersion(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("course/all")
    Flowable<CourseBagBean> getCourseBagData(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("course/tinycourselist")
    Flowable<WeiKeBean> getWeiKeData(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("my/mytinies")
    Flowable<MyCourseBean> getMyCourseData(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("my/tinycourse")
    Flowable<VideoDetailBean> getVideoDetail(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("course/choose")
    Flowable<ChooseCourseBean> getChooseCourse(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    /**
     * Both search endpoints parse into the same SearchResultBean shape. This one posts to the
     * course path and the next to the my path.
     */
    @FormUrlEncoded
    @POST("course/search")
    Flowable<SearchResultBean> getSearchList(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("my/search")
    Flowable<SearchResultBean> getMySearchList(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    /**
     * Reports playback progress to the server, parallel to the local progress records kept through
     * greenDAO.
     */
    @FormUrlEncoded
    @POST("my/process")
    Flowable<SetPlayEventBackBean> setPlayEventBack(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("my/Myinfo")
    Flowable<PersonInfoBean> getPersonInfo(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    /**
     * The province, city and station lookups each parse into their own bean type, with any
     * selection criteria carried in the params map.
     */
    @FormUrlEncoded
    @POST("area/province")
    Flowable<ProvinceBean> getProvince(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("area/city")
    Flowable<CityBean> getCity(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("area/station")
    Flowable<CountyBean> getCounty(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    /**
     * Submitted profile fields travel as form fields in params, one map entry per field.
     */
    @FormUrlEncoded
    @POST("userInfo/add")
    Flowable<SubmitPersonInfoBean> submitPersonInfo(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);

    /**
     * Posts to the videoCheck path, with the video details supplied entirely through params.
     */
    @FormUrlEncoded
    @POST("videoCheck/set")
    Flowable<SetCurrentPlayVideoBean> setCurrentPlayVideo(@HeaderMap Map<String, String> headerMap, @FieldMap Map<String, String> params);
}
