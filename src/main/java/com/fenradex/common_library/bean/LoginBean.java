/*
 * Login response: data holds a token string and realName. Like the other response beans, it
 * exposes getters only, with no setters.
 */
package com.fenradex.common_library.bean;

import com.fenradex.common_library.base.BaseBean;

/**
 * 登录
 */
public class LoginBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private String realName;

        public String getToken() {
            return token;
        }

        public String getRealName() {
            return realName;
        }
    }
}
