/*
 * Pairs a coupon id with a live id and a live user id. These are three string fields with plain
 * accessors and no checks, each null until set.
 */
package com.syratix.merchant.mvp.model.entity.request;

public class CouponParm {

    private String couponId;
    private String liveId;
    private String liveUserId;

    public String getCouponId() {
        return couponId;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveUserId() {
        return liveUserId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveUserId(String liveUserId) {
        this.liveUserId = liveUserId;
    }

}
