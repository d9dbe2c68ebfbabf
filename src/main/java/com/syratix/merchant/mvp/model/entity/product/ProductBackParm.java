/*
 * Carries the fields of a return request as strings: which record, how many, why, and a time. It
 * holds them without any validation.
 */
package com.syratix.merchant.mvp.model.entity.product;

/**
 * Request for returning a product to its source.
 */
public class ProductBackParm {
    private String createTime;
    private String id;
    /**
     * The quantity is kept as text, and nothing here checks that it is a positive number.
     */
    private String num;
    /**
     * Id of the chosen return reason.
     */
    private String reason;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getReason() {
        return reason;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
