/*
 * Serializable coupon base type with no fields beyond its version id.
 */
package com.syratix.merchant.mvp.model.entity.pay;

import java.io.Serializable;

/**
 * 基础优惠券
 */
public class BaseCoupon implements Serializable {
    private static final long serialVersionUID = 1L;
}
