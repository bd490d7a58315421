/*
 * Province list response whose data is directly a list of entries, each with an int id and a name.
 * ProvinceAdapter shows these names in a wheel.
 */
package com.fenradex.common_library.bean;

import com.fenradex.common_library.base.BaseBean;

import java.util.List;

/**
 * 省份列表
 */
public class ProvinceBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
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
