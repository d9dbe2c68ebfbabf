/*
 * Serializable set of payment parameters returned for a created order: app id, merchant id, nonce,
 * prepay id, signature and timestamp. All of them are strings that pass through unchanged, and no
 * accessor validates or formats them, so any value the server omits reads null.
 */
package com.syratix.merchant.mvp.model.entity.pay;

import java.io.Serializable;

/**
 * WeChat payment parameters returned for a created order.
 */
public class OrderResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appId;
    /**
     * Merchant id, passed to WeChat as the partner id.
     */
    private String mchId;
    private String nonceStr;
    private String prepayId;
    private String sign;
    /**
     * The timestamp is kept as a string, not a number, so it is handed on in exactly the form it
     * was received.
     */
    private String timestamp;

    public String getAppId() {
        return appId;
    }

    public String getMchId() {
        return mchId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
