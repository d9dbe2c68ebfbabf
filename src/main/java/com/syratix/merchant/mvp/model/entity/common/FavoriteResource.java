/*
 * Identifies an item to favourite by bussId and type. The only constructor requires both.
 */
package com.syratix.merchant.mvp.model.entity.common;

public class FavoriteResource {

    private String bussId;
    private String type;

    public FavoriteResource(String bussId, String type) {
        this.bussId = bussId;
        this.type = type;
    }

    public String getBussId() {
        return bussId;
    }

    public String getType() {
        return type;
    }

    public void setBussId(String bussId) {
        this.bussId = bussId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
