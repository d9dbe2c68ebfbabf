/*
 * Serializable pair of brand and category matched for a product name, each held as an id plus a
 * display name; accessors store and return values unchanged, and nothing keeps an id in step with
 * its name.
 */
package com.syratix.merchant.mvp.model.entity.product;

import java.io.Serializable;

/**
 * Brand and category matched for a product name.
 */
public class BaseProductAttr implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A pair that was never set reads null for both its id and its name.
     */
    private String brandId;
    private String brandName;
    private String groupId;
    private String groupName;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
