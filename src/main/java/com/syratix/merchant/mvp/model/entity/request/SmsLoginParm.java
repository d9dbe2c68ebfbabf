/*
 * Holds a mobile number, a code, an imei and a device id, filled by the four-argument constructor
 * or by setters after the empty one. No field is checked or normalised.
 */
package com.syratix.merchant.mvp.model.entity.request;

public class SmsLoginParm {
    private String mobile;
    private String code;
    private String imei;
    private String deviceId;

    public SmsLoginParm() {
    }

    /**
     * All four parameters are Strings, so passing them out of order still compiles. The order is
     * mobile, code, imei, deviceId.
     */
    public SmsLoginParm(String mobile, String code, String imei, String deviceId) {
        this.mobile = mobile;
        this.code = code;
        this.imei = imei;
        this.deviceId = deviceId;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getImei() {
        return imei;
    }

    public String getMobile() {
        return mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
