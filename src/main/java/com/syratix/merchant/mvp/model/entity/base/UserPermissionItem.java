/*
 * Holds one permission entry, made of a type string and an integer isHas flag, and is carried
 * inside UserPermissions.
 */
package com.syratix.merchant.mvp.model.entity.base;

import java.io.Serializable;

public class UserPermissionItem implements Serializable {

    private static final long serialVersionUID = 1;

    private int isHas;
    private String type;

    public int getIsHas() {
        return isHas;
    }

    public String getType() {
        return type;
    }

    public void setIsHas(int isHas) {
        this.isHas = isHas;
    }

    public void setType(String type) {
        this.type = type;
    }
}
