/*
 * Search result response whose data is a list of entries. Each entry has an int tcId, the strings
 * tName, cName, img and length, and an int isChosen. Apart from isChosen, the fields are read-only
 * here and come only from reflection.
 */
package com.fenradex.common_library.bean;

import com.fenradex.common_library.base.BaseBean;

import java.util.List;

/**
 * 搜索结果，isChosen：1 已添加，2 未添加
 */
public class SearchResultBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int tcId;
        private String tName;
        private String cName;
        private String img;
        private String length;
        private int isChosen;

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

        public String getLength() {
            return length;
        }

        public int getIsChosen() {
            return isChosen;
        }

        /**
         * isChosen is the only field that can be changed after parsing, and setting it notifies
         * nothing else.
         */
        public void setIsChosen(int isChosen) {
            this.isChosen = isChosen;
        }
    }
}
