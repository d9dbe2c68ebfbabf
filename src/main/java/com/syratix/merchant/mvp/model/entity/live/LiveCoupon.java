/*
 * Splits coupons into three separate BaseCoupon lists: ownerCoupons, validCoupons and
 * validOverCoupons. Each is null until set and is returned as stored. Nothing here moves a coupon
 * between lists or stops one coupon from appearing in more than one.
 */
package com.syratix.merchant.mvp.model.entity.live;

import com.syratix.merchant.mvp.model.entity.pay.BaseCoupon;

import java.util.List;

public class LiveCoupon {
    private List<BaseCoupon> ownerCoupons;
    private List<BaseCoupon> validCoupons;
    private List<BaseCoupon> validOverCoupons;

    public List<BaseCoupon> getOwnerCoupons() {
        return ownerCoupons;
    }

    public List<BaseCoupon> getValidCoupons() {
        return validCoupons;
    }

    public List<BaseCoupon> getValidOverCoupons() {
        return validOverCoupons;
    }

    public void setOwnerCoupons(List<BaseCoupon> ownerCoupons) {
        this.ownerCoupons = ownerCoupons;
    }

    public void setValidCoupons(List<BaseCoupon> validCoupons) {
        this.validCoupons = validCoupons;
    }

    public void setValidOverCoupons(List<BaseCoupon> validOverCoupons) {
        this.validOverCoupons = validOverCoupons;
    }

}
