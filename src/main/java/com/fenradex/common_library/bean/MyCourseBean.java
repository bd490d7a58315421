/*
 * Course list response nested as data.courses. Each course has an int tcId, the strings tName,
 * cName and img, and a studyInfo list. There are no setters, so the values come only from
 * reflection. The getters return the stored objects themselves, so changing a returned list
 * changes this bean.
 */
package com.fenradex.common_library.bean;

import com.fenradex.common_library.base.BaseBean;

import java.util.List;

/**
 * 我的课程，studyInfo 为已学习的秒数
 */
public class MyCourseBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CoursesBean> courses;

        public List<CoursesBean> getCourses() {
            return courses;
        }

        public static class CoursesBean {
            private int tcId;
            private String tName;
            private String cName;
            private String img;
            /**
             * The elements are boxed Integer objects, so reading one into an int unboxes it.
             */
            private List<Integer> studyInfo;

            public int getTcId() {
                return tcId;
            }

            public String getTName() {
                return tName;
            }

            public String getCName() {
                return cName;
            }

            public String getImg() {
                return img;
            }

            public List<Integer> getStudyInfo() {
                return studyInfo;
            }
        }
    }
}
