package com.xuexiang.xupdate.entity;

/**
 * Stand-in for XUpdate's update failure (XUpdate is not served): an error code and a detail
 * message.
 */
public class UpdateError extends Throwable {
    private final int code;
    private final String detailMsg;

    public UpdateError(int code, String detailMsg) {
        super("Code:" + code + ", msg:" + detailMsg);
        this.code = code;
        this.detailMsg = detailMsg;
    }

    public int getCode() {
        return code;
    }

    public String getDetailMsg() {
        return detailMsg;
    }
}
