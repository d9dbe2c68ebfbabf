/*
 * Extends SimpleProduct with a goods number, a pics list, an int purchase status and a BaseUser,
 * all held as plain fields apart from the lazily filled user.
 */
package com.syratix.merchant.mvp.model.entity.live;

import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.user.BaseUser;

import java.util.List;

public class LiveProduct extends SimpleProduct {

    private static final long serialVersionUID = 1L;


    private String goodsNo;
    /**商品图册*/
    private List<ImageResource> pics;
    private int purchaseStatus;
    private BaseUser user;

    /**
     * Never returns null: a missing user is replaced by a default-constructed BaseUser that is
     * kept in the field. Callers may write into it, though its fields hold only BaseUser's
     * defaults until filled.
     */
    public BaseUser getUser() {
        if (user == null) {
            user = new BaseUser();
        }
        return user;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public List<ImageResource> getPics() {
        return pics;
    }

    public int getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setPics(List<ImageResource> pics) {
        this.pics = pics;
    }

    public void setPurchaseStatus(int purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public void setUser(BaseUser user) {
        this.user = user;
    }

}
