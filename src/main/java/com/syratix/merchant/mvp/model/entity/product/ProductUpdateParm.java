/*
 * Holds the three string fields of an edit request: the record id, the new count and a remark.
 * None of them is checked.
 */
package com.syratix.merchant.mvp.model.entity.product;

/**
 * Request for editing a product's count and remark.
 */
public class ProductUpdateParm {
    private String id;
    /**
     * The count is kept as text, and this class does no parsing or range check on it.
     */
    private String num;
    private String remark;

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getRemark() {
        return remark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
