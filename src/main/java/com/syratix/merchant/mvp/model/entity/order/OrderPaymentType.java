package com.syratix.merchant.mvp.model.entity.order;

import java.io.Serializable;

/**
 * One payment entry of an order: a payment name and the amount paid with it.
 */
public class OrderPaymentType implements Serializable {
    private static final long serialVersionUID = 1L;

    private String paymentName;
    /**
     * Kept as the raw entered text.
     */
    private String price;

    public String getPaymentName() {
        return paymentName;
    }

    public String getPrice() {
        return price;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
