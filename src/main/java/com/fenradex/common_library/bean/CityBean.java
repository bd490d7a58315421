/*
 * Response bean for a city list: data wraps a list of CityValueBean entries, each with an int id
 * and a name. The fields have getters only, so they keep their defaults (0 or null) unless a
 * parser sets them by reflection.
 */
package com.fenradex.common_library.bean;

import com.fenradex.common_library.base.BaseBean;

import java.util.List;

/**
 * 某省的城市列表
 */
public class CityBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CityValueBean> city;

        public List<CityValueBean> getCity() {
            return city;
        }

        public static class CityValueBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
