/*
 * Describes how an order was paid: grouped payment details, the paid amount and total price as
 * strings, and a list of voucher images. Each OrderPaymentTypeGroup in details holds its own
 * OrderPaymentType entries, which gives a two-level breakdown.
 */
package com.syratix.merchant.mvp.model.entity.order;

import java.io.Serializable;
import java.util.List;

public class OrderPaymentDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<OrderPaymentTypeGroup> details;

    private String id;

    /**
     * 支付金额
     */
    private String pricePaid;

    /**
     * 总价
     */
    private String totalPrice;

    /**
     * 支付凭证列表
     */
    private List<OrderPaymentImage> vouchers;

    public List<OrderPaymentTypeGroup> getDetails() {
        return details;
    }

    public String getId() {
        return id;
    }

    /**
     * Not compared with totalPrice here. A partial payment, such as 80 of 100, is simply stored as
     * two different strings.
     */
    public String getPricePaid() {
        return pricePaid;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public List<OrderPaymentImage> getVouchers() {
        return vouchers;
    }

    public void setDetails(List<OrderPaymentTypeGroup> details) {
        this.details = details;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPricePaid(String pricePaid) {
        this.pricePaid = pricePaid;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setVouchers(List<OrderPaymentImage> vouchers) {
        this.vouchers = vouchers;
    }
}
