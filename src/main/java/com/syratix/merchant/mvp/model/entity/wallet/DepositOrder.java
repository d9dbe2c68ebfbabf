/*
 * Wraps a single payment order number as a String, null until set, in a Serializable object.
 */
package com.syratix.merchant.mvp.model.entity.wallet;

import java.io.Serializable;

public class DepositOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 支付订单号
     */
    private String payOrder;

    public String getPayOrder() {
        return payOrder;
    }

    public void setPayOrder(String payOrder) {
        this.payOrder = payOrder;
    }
}
