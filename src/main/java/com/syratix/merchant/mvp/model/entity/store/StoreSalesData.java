/*
 * Carries three store summary figures, fans, live and product counts, as a plain Serializable
 * record with getters and setters.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;

/**
 * 店铺销售数据实体类
 **/

public class StoreSalesData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The counts are strings, so they are shown as received but must be parsed before arithmetic;
     * each is null until set.
     */
    private String fansNum;
    private String liveNum;
    private String productNum;

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getLiveNum() {
        return liveNum;
    }

    public void setLiveNum(String liveNum) {
        this.liveNum = liveNum;
    }

    public String getProductNum() {
        return productNum;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }
}
