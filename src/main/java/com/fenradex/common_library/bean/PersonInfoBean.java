/*
 * Personal info response: data holds six strings, namely realName, username, province, city,
 * district and nName, each read through its own getter. Nothing in this class sets them, so their
 * values come only from filling the fields by reflection.
 */
package com.fenradex.common_library.bean;

import com.fenradex.common_library.base.BaseBean;

/**
 * 个人信息
 */
public class PersonInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String realName;
        private String username;
        private String province;
        private String city;
        private String district;
        private String nName;

        public String getRealName() {
            return realName;
        }

        public String getUsername() {
            return username;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getNName() {
            return nName;
        }
    }
}
