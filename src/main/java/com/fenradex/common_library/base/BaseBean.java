/*
 * Common envelope fields for the app's response beans, which extend this class. status is a
 * String, so success checks compare text, not a number.
 */
package com.fenradex.common_library.base;

/**
 * 所有接口返回的公共字段：status 为 "200" 表示成功，其它值时 message 说明原因
 */
public class BaseBean {

    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
