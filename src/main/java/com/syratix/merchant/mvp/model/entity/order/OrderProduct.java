/*
 * Extends SimpleProduct with the order fields of one purchased item: deliver time, express number
 * and type, identify status, discount, quantity, line total and unit price. Prices are strings and
 * qty is an int. sumPrice is stored as given and is not computed from unitPrice, qty or
 * preferentialPrice.
 */
package com.syratix.merchant.mvp.model.entity.order;

import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;

/**
 * 订单商品
 */
public class OrderProduct extends SimpleProduct {

    private static final long serialVersionUID = 1L;

    private String deliverTime;

    /**
     * 快递编号
     */
    private String expressNo;


    /**
     * 快递类型
     */
    private String expressType;

    /**
     * 鉴定状态
     */
    private String identifyStatus;

    /**
     * 优惠金额
     */
    private String preferentialPrice;

    /**
     * 商品数量
     */
    private int qty;

    /**
     * 金额总计
     */
    private String sumPrice;

    /**
     * 商品单价
     */
    private String unitPrice;

    public String getDeliverTime() {
        return deliverTime;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressType() {
        return expressType;
    }

    public String getIdentifyStatus() {
        return identifyStatus;
    }

    public String getPreferentialPrice() {
        return preferentialPrice;
    }

    /**
     * This is a primitive, so an item with no quantity set reports 0.
     */
    public int getQty() {
        return qty;
    }

    /**
     * Returned as stored. For a unit price of 20, qty 3 and a discount of 5, this class would not
     * produce 55 itself; the value must arrive already set.
     */
    public String getSumPrice() {
        return sumPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public void setIdentifyStatus(String identifyStatus) {
        this.identifyStatus = identifyStatus;
    }

    public void setPreferentialPrice(String preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSumPrice(String sumPrice) {
        this.sumPrice = sumPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
