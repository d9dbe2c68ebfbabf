/*
 * Generic response envelope that pairs a status code and message with a typed data payload, plus
 * optional permission flags and a timestamp. Its fields are exposed only through getters.
 */
package com.syratix.merchant.mvp.model.entity.base;

import java.io.Serializable;

public class BaseJson<T> implements Serializable {

    private static final long serialVersionUID = 1;

    private int code;
    private T data;
    private String msg;
    private UserPermissions permission;
    private String timestamp;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public UserPermissions getPermission() {
        return permission;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Both 200 and 0 count as success. Any other code, negatives included, returns false.
     */
    public boolean isSuccess() {
        return code == 200 || code == 0;
    }
}
