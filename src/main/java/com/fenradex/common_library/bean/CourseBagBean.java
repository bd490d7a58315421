/*
 * Response bean whose data is directly a list of entries. Each entry has an int cId, a cName
 * string, an img string and an int tinycourseNum. The fields have getters only, so they keep their
 * defaults unless a parser fills them by reflection.
 */
package com.fenradex.common_library.bean;

import com.fenradex.common_library.base.BaseBean;

import java.util.List;

/**
 * 课程包列表
 */
public class CourseBagBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int cId;
        private String cName;
        private String img;
        private int tinycourseNum;

        public int getCId() {
            return cId;
        }

        public String getCName() {
            return cName;
        }

        public String getImg() {
            return img;
        }

        public int getTinycourseNum() {
            return tinycourseNum;
        }
    }
}
