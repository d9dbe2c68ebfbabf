/*
 * Carries a seller's summary figures: a level, a deposit, product counts by listing state and
 * order counts by stage. All twelve values are Strings with plain getters and setters, so nothing
 * is summed, parsed or checked here. For example, getProductCount is not computed from
 * getOnSaleCount, getWarehouseCount or the other listing counts, and any relation between them
 * comes only from whoever sets them. Every field is null until set, and the class is Serializable.
 */
package com.syratix.merchant.mvp.model.entity.user;

import java.io.Serializable;

public class SellerData implements Serializable {

    /**
     * Kept at 1 so that previously serialized instances still load after the field set changes;
     * changing the number breaks reading them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 交易完成数
     */
    private String completedCount;

    /**
     * 保证金
     */
    private String depositPrice;

    /**
     * 已上架数
     */
    private String onSaleCount;

    /**
     * 订单数
     */
    private String orderCount;

    /**
     * 商品数量
     */
    private String productCount;

    /**
     * 售卖等级
     */
    private String sellLevel;

    /**
     * 已止销数
     */
    private String soldOutCount;

    /**
     * 待配送数
     */
    private String toBeDeliveredCount;

    /**
     * 待支付数
     */
    private String toBePaidCount;

    /**
     * 待收货数
     */
    private String toBeReceiveGoodsCount;

    /**
     * 待审核数
     */
    private String underReview;

    /**
     * 仓库中数
     */
    private String warehouseCount;

    public String getCompletedCount() {
        return completedCount;
    }

    /**
     * The deposit amount is held as text, so its format and precision are whatever the setter
     * received; arithmetic on it needs parsing first.
     */
    public String getDepositPrice() {
        return depositPrice;
    }

    public String getOnSaleCount() {
        return onSaleCount;
    }

    /**
     * The order count is likewise stored, not derived from the pending and completed counts.
     */
    public String getOrderCount() {
        return orderCount;
    }

    public String getProductCount() {
        return productCount;
    }

    public String getSellLevel() {
        return sellLevel;
    }

    public String getSoldOutCount() {
        return soldOutCount;
    }

    public String getToBeDeliveredCount() {
        return toBeDeliveredCount;
    }

    public String getToBePaidCount() {
        return toBePaidCount;
    }

    public String getToBeReceiveGoodsCount() {
        return toBeReceiveGoodsCount;
    }

    /**
     * Unlike the other counts, this name has no Count suffix, but it is the same kind of String
     * value.
     */
    public String getUnderReview() {
        return underReview;
    }

    public String getWarehouseCount() {
        return warehouseCount;
    }

    public void setCompletedCount(String completedCount) {
        this.completedCount = completedCount;
    }

    public void setDepositPrice(String depositPrice) {
        this.depositPrice = depositPrice;
    }

    public void setOnSaleCount(String onSaleCount) {
        this.onSaleCount = onSaleCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public void setSellLevel(String sellLevel) {
        this.sellLevel = sellLevel;
    }

    public void setSoldOutCount(String soldOutCount) {
        this.soldOutCount = soldOutCount;
    }

    public void setToBeDeliveredCount(String toBeDeliveredCount) {
        this.toBeDeliveredCount = toBeDeliveredCount;
    }

    public void setToBePaidCount(String toBePaidCount) {
        this.toBePaidCount = toBePaidCount;
    }

    public void setToBeReceiveGoodsCount(String toBeReceiveGoodsCount) {
        this.toBeReceiveGoodsCount = toBeReceiveGoodsCount;
    }

    public void setUnderReview(String underReview) {
        this.underReview = underReview;
    }

    public void setWarehouseCount(String warehouseCount) {
        this.warehouseCount = warehouseCount;
    }
}
