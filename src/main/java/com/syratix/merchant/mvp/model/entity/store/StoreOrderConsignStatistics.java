/*
 * Serializable summary of order figures shown with an order list: amounts and counts of orders,
 * people, products and SKUs. Each is held as text and returned unchanged.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;

/**
 * 订单列表项中发货统计
 */
public class StoreOrderConsignStatistics implements Serializable {//店铺订单统计

    /**
     * Fixed at 1 so stored instances keep reading back across field changes.
     */
    private static final long serialVersionUID = 1L;

    /** 金额 */
    private String amount;
    /** 金额统计 */
    private String moneyCount;
    /** 金额统计单位 */
    private String moneyCountUnit;
    /** 订单总数 */
    private String num;
    /** 人数 */
    private String peopleNum;
    /** 商品统计 */
    private String productCount;
    /** 商品数量 */
    private String productNum;
    /** 商品sku统计 */
    private String productSKUCount;
    /** 用户统计 */
    private String userCount;

    /**
     * amount and moneyCount are separate fields. Neither is derived from the other here, so each
     * must be set on its own.
     */
    public String getAmount() {
        return amount;
    }

    public String getMoneyCount() {
        return moneyCount;
    }

    /**
     * moneyCountUnit is separate text from moneyCount, so a display must join the two; nothing
     * here combines them.
     */
    public String getMoneyCountUnit() {
        return moneyCountUnit;
    }

    public String getNum() {
        return num;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    public String getProductCount() {
        return productCount;
    }

    /**
     * productNum and productCount are both kept, and this class does not relate them. All values
     * stay null until set.
     */
    public String getProductNum() {
        return productNum;
    }

    public String getProductSKUCount() {
        return productSKUCount;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMoneyCount(String moneyCount) {
        this.moneyCount = moneyCount;
    }

    public void setMoneyCountUnit(String moneyCountUnit) {
        this.moneyCountUnit = moneyCountUnit;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public void setProductSKUCount(String productSKUCount) {
        this.productSKUCount = productSKUCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }
}
