/*
 * Describes one warehouse: id, name, remark, scope fields, product count, total price, a checked
 * flag and the value in mouthNum. It implements MultiItemEntity so a multi-type list adapter picks
 * its row layout from templateType, and Serializable so it can be passed whole.
 * StoreWarehouseCommon and StoreWarehouseGroup hold lists of it.
 */
package com.syratix.merchant.mvp.model.entity.store;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 店铺仓库实体类
 **/

public class StoreWarehouse implements Serializable, MultiItemEntity {

    private static final long serialVersionUID = 1L;

    /**
     * checked is an int code rather than a boolean and reads 0 when never set.
     */
    private int checked;
    private String id;
    private String mouthNum;
    private String name;
    private String productNum;
    private String remark;
    /**
     * Scope is held three ways: a raw scope string, its display scopeName and an int scopeType;
     * they are set separately and nothing here keeps them consistent.
     */
    private String scope;
    private String scopeName;
    private int scopeType;
    private int templateType;
    /**
     * The total price is a string, so it must be parsed before sums or comparisons.
     */
    private String totalPrice;

    public int getChecked() {
        return checked;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return templateType;
    }

    public String getMouthNum() {
        return mouthNum;
    }

    public String getName() {
        return name;
    }

    public String getProductNum() {
        return productNum;
    }

    public String getRemark() {
        return remark;
    }

    public String getScope() {
        return scope;
    }

    public String getScopeName() {
        return scopeName;
    }

    public int getScopeType() {
        return scopeType;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMouthNum(String mouthNum) {
        this.mouthNum = mouthNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public void setScopeType(int scopeType) {
        this.scopeType = scopeType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
