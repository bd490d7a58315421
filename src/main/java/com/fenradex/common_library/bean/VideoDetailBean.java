/*
 * Video detail response: data carries code, an int tuId, the strings tName and cName, and length.
 * length is held as a String, not a number. The class has getters only, so all values come from
 * reflection.
 */
package com.fenradex.common_library.bean;

import com.fenradex.common_library.base.BaseBean;

/**
 * 微课详情，code 为视频 fileId
 */
public class VideoDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String code;
        private int tuId;
        private String tName;
        private String cName;
        private String length;

        public String getCode() {
            return code;
        }

        public int getTuId() {
            return tuId;
        }

        public String getTName() {
            return tName;
        }

        public String getCName() {
            return cName;
        }

        public String getLength() {
            return length;
        }
    }
}
