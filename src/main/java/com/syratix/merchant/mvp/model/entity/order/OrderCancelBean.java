/*
 * Groups cancellation options into two KeyValueBean lists, one for the buyer side and one for the
 * seller side.
 */
package com.syratix.merchant.mvp.model.entity.order;

import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import java.util.List;

public class OrderCancelBean {

    /**
     * Either list stays null until it is set; the getters return the stored reference.
     */
    private List<KeyValueBean> buyer;
    private List<KeyValueBean> seller;

    public List<KeyValueBean> getBuyer() {
        return buyer;
    }

    public List<KeyValueBean> getSeller() {
        return seller;
    }

    public void setBuyer(List<KeyValueBean> buyer) {
        this.buyer = buyer;
    }

    public void setSeller(List<KeyValueBean> seller) {
        this.seller = seller;
    }
}
