/*
 * Holds a quantity, a business id and an int pay type. Its constructors set none, two or all three
 * of them.
 */
package com.syratix.merchant.mvp.model.entity.request;

public class OrderCreateParm {
    /**
     * The quantity is text, not a number, and no parsing or range check happens here.
     */
    private String qty;
    private String busId;
    private int payType;

    public OrderCreateParm() {
    }

    /**
     * payType stays 0 when this two-argument constructor is used, so a caller needing another pay
     * type must use the three-argument form or setPayType.
     */
    public OrderCreateParm(String qty, String busId) {
        this.qty = qty;
        this.busId = busId;
    }

    public OrderCreateParm(String qty, String busId, int payType) {
        this.qty = qty;
        this.busId = busId;
        this.payType = payType;
    }

    public String getBusId() {
        return busId;
    }

    public int getPayType() {
        return payType;
    }

    public String getQty() {
        return qty;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }
}
