/*
 * Carries a buyer's summary figures: a level and counts for order states, favorites, coupons and
 * likes. Every value is a String, so the class does no counting, parsing or validation. Callers
 * that need numbers must parse the text and handle null, which each field holds until set. The
 * class is Serializable and has only getters and setters.
 */
package com.syratix.merchant.mvp.model.entity.user;

import java.io.Serializable;

public class BuyerData implements Serializable {

    /**
     * Kept at 1 so that previously serialized instances still load after the field set changes;
     * changing the number breaks reading them.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 买家等级
     */
    private String buyLevel;

    /**
     * 已完成数
     */
    private String completedCount;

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
     * 收藏数量
     */
    private String userCollectCount;

    /**
     * 优惠券数量
     */
    private String userConPonCount;

    /**
     * 点赞数量
     */
    private String userLikeCount;

    /**
     * The level is text like the counts, so this class does not fix its set of values.
     */
    public String getBuyLevel() {
        return buyLevel;
    }

    public String getCompletedCount() {
        return completedCount;
    }

    public String getToBeDeliveredCount() {
        return toBeDeliveredCount;
    }

    /**
     * Each order-state count is returned exactly as set; the class does not keep the counts
     * consistent with each other or with getCompletedCount.
     */
    public String getToBePaidCount() {
        return toBePaidCount;
    }

    public String getToBeReceiveGoodsCount() {
        return toBeReceiveGoodsCount;
    }

    public String getUserCollectCount() {
        return userCollectCount;
    }

    public String getUserConPonCount() {
        return userConPonCount;
    }

    public String getUserLikeCount() {
        return userLikeCount;
    }

    public void setBuyLevel(String buyLevel) {
        this.buyLevel = buyLevel;
    }

    public void setCompletedCount(String completedCount) {
        this.completedCount = completedCount;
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

    public void setUserCollectCount(String userCollectCount) {
        this.userCollectCount = userCollectCount;
    }

    public void setUserConPonCount(String userConPonCount) {
        this.userConPonCount = userConPonCount;
    }

    public void setUserLikeCount(String userLikeCount) {
        this.userLikeCount = userLikeCount;
    }
}
