/*
 * Names one group of payment entries and holds its OrderPaymentType list; OrderPaymentDetail keeps
 * a list of these groups.
 */
package com.syratix.merchant.mvp.model.entity.order;

import java.io.Serializable;
import java.util.List;

public class OrderPaymentTypeGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    /**
     * Null until set; the stored list is the caller's own reference.
     */
    private List<OrderPaymentType> paymentDetails;

    public String getName() {
        return name;
    }

    public List<OrderPaymentType> getPaymentDetails() {
        return paymentDetails;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentDetails(List<OrderPaymentType> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }
}
