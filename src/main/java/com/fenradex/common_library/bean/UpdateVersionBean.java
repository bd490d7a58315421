/*
 * Update-check response: data carries version, versionName, download and a message of its own, all
 * kept as strings.
 */
package com.fenradex.common_library.bean;

import com.fenradex.common_library.base.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * 检查更新
 */
public class UpdateVersionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String versionName;
        private String download;
        /**
         * Reads the data object's own "message" key into messageX, kept apart from the top-level
         * message inherited from BaseBean.
         */
        @SerializedName("message")
        private String messageX;

        public String getVersion() {
            return version;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getDownload() {
            return download;
        }

        public String getMessageX() {
            return messageX;
        }
    }
}
