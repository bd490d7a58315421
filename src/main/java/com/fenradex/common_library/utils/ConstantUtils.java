/*
 * Central constants: server roots, the request host, cache paths, response codes, the signing key
 * and relative page paths. The chained fields are evaluated once in declaration order when the
 * class loads, so HOST takes TEST_HOST through DEFAULT_URL, and later assignments to FIRST_ROOT or
 * TEST_ADDRESS_ROOT do not change OFFICAL_HOST, TEST_HOST or HOST. Loading the class calls
 * BaseApplication.getInstance for PATH_DATA, so that instance must already exist.
 */
package com.fenradex.common_library.utils;

import com.fenradex.common_library.base.BaseApplication;

import java.io.File;

public class ConstantUtils {

    public static  String FIRST_ROOT = "http://api.example";//后台接口真实域名 非发布地址 用于请求接口
    public static  String TEST_ADDRESS_ROOT = "http://test.example";//后台接口测试域名  用于请求接口

    public static final String PATH_DATA = BaseApplication.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";

    public static String OFFICAL_HOST = FIRST_ROOT + "/";
    public static String TEST_HOST = TEST_ADDRESS_ROOT + "/";
    public static String DEFAULT_URL = TEST_HOST;
    public static String HOST = "" + DEFAULT_URL;
    public static final boolean IS_OPEN_DEBUG = true;// 是否开日志和调试接口
    public static final String SUCCESS_CODE = "200";// 请求成功返回码
    public static final String OUT_DATE_LOGIN_CODE = "201";// 登录过期时返回码

    public static final String EXTERNAL_PATH = "MyTempFenraDex";//外部app缓存路径
    /**
     * AppUtil.getSign appends this value to the text before hashing.
     */
    public static final String PWD_FOR_APP = "YOUR_APP_SIGN_KEY";//服务器给的密码
    public static final String SHARED_SDK_APP_KEY = "";//shareSDK 的app key
    public static final String SHARED_SDK_APP_SECRET = "";//shareSDK app secret


    //web页面h5地址
    public static final String USER_PROTOCOL_URL = "page/agreement";//用户协议
    public static final String SECRET_POLICY_URL = "page/policy";//隐私政策
    public static final String COPYRIGHT_STATEMENT_URL = "page/copyright";//版权声明
    public static final String COURSE_LIBRARY_URL = "page/library";//课程库
    public static final String POLICY_FILE_URL = "page/file";//政策文件

    //第三方key
    public static final String UMENG_APPKEY = "";
    public static final String BUGGLY_APPID = "";//发布版腾讯Bugly ID

    //腾讯视频监听回调接口的key
    public static final int TENCENT_CLOUD_APP_ID = 0;//腾讯视频 APPID
}
