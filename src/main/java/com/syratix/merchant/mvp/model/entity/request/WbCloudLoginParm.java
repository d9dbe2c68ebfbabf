/*
 * Holds nine strings for one login request: an agreement number, a face id, a license, an app id
 * and app version, a nonce, a signature, a user id and an order number. Unlike the other holders
 * shown, its fields are public, so callers can assign them directly and bypass the setters. The
 * accessors add nothing beyond plain reads and writes.
 */
package com.syratix.merchant.mvp.model.entity.request;

public class WbCloudLoginParm {

    public String agreementNo;
    public String faceId;
    public String license;
    public String openApiAppId;
    public String openApiAppVersion;
    public String openApiNonce;
    /**
     * openApiSign is stored exactly as given. Nothing here computes it or checks it against
     * openApiNonce or the other fields.
     */
    public String openApiSign;
    public String openApiUserId;
    public String orderNo;

    public String getAgreementNo() {
        return agreementNo;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getLicense() {
        return license;
    }

    public String getOpenApiAppId() {
        return openApiAppId;
    }

    public String getOpenApiAppVersion() {
        return openApiAppVersion;
    }

    public String getOpenApiNonce() {
        return openApiNonce;
    }

    public String getOpenApiSign() {
        return openApiSign;
    }

    public String getOpenApiUserId() {
        return openApiUserId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setOpenApiAppId(String openApiAppId) {
        this.openApiAppId = openApiAppId;
    }

    public void setOpenApiAppVersion(String openApiAppVersion) {
        this.openApiAppVersion = openApiAppVersion;
    }

    public void setOpenApiNonce(String openApiNonce) {
        this.openApiNonce = openApiNonce;
    }

    public void setOpenApiSign(String openApiSign) {
        this.openApiSign = openApiSign;
    }

    public void setOpenApiUserId(String openApiUserId) {
        this.openApiUserId = openApiUserId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
