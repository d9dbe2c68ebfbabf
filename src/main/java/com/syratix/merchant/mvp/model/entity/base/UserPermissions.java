/*
 * Groups the permission entries sent with a BaseJson envelope. It carries a single item,
 * editProductCostPrice, which stays null until set.
 */
package com.syratix.merchant.mvp.model.entity.base;

import java.io.Serializable;

public class UserPermissions implements Serializable {

    private static final long serialVersionUID = 1;

    private UserPermissionItem editProductCostPrice;

    public UserPermissionItem getEditProductCostPrice() {
        return editProductCostPrice;
    }

    public void setEditProductCostPrice(UserPermissionItem editProductCostPrice) {
        this.editProductCostPrice = editProductCostPrice;
    }
}
