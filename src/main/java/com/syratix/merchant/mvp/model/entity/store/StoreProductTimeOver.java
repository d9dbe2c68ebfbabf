package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;

/**
 * Overdue setting for one product type: after how many days a product counts as overdue.
 */
public class StoreProductTimeOver implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;
    private String typeName;
    private String days;

    public String getDays() {
        return days;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
