/*
 * Wraps a list of StoreUser with an integer type code, as a Serializable holder with no logic.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺用户列表实体类
 **/

public class StoreUserList implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<StoreUser> list;
    /**
     * This type code applies to the whole list, separate from each user's own templateType.
     */
    private int type;

    public List<StoreUser> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public void setList(List<StoreUser> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }
}
