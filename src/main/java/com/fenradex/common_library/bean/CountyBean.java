/*
 * Response bean for a county list: data wraps a list field named station, whose entries each carry
 * an int id and a name. CountyAdapter shows these names in a wheel. The fields have getters only
 * and are filled only by reflection.
 */
package com.fenradex.common_library.bean;

import com.fenradex.common_library.base.BaseBean;

import java.util.List;

/**
 * 某市的县区列表
 */
public class CountyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<StationBean> station;

        public List<StationBean> getStation() {
            return station;
        }

        public static class StationBean {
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
