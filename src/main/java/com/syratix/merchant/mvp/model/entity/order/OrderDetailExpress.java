/*
 * Holds shipping details for one leg of an order: channel, deliver time, express company code and
 * name, tracking number, phone, and a type that says who ships to whom. The three constants give
 * the known type values. Because type is an int field, an unset instance reads 0, which matches
 * none of them.
 */
package com.syratix.merchant.mvp.model.entity.order;

import java.io.Serializable;

/**
 * 物流信息
 */
public class OrderDetailExpress implements Serializable {

    /**
     * 卖家给平台寄货
     */
    public static final int TYPE_SELLER_TO_PLATFORM = -1;

    /**
     * 卖家给买家寄货
     */
    public static final int TYPE_SELLER_TO_BUYER = 1;

    /**
     * 平台给买家寄货
     */
    public static final int TYPE_PLATFORM_TO_BUYER = 2;


    /**
     * A fixed version id keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String channel;

    private String deliverTime;

    /**
     * Kept separately from expressName, and neither is derived from the other.
     */
    private String expressCode;

    private String expressName;

    private String expressNo;

    private String phone;

    /**
     * 物流类型
     */
    private int type;

    public String getChannel() {
        return channel;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Accepts any int; nothing restricts it to -1, 1 or 2.
     */
    public void setType(int type) {
        this.type = type;
    }
}
