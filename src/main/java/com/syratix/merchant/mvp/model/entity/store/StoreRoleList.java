/*
 * Wraps a list of StoreRole objects with an int type, so both can be serialized as one unit.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;
import java.util.List;

public class StoreRoleList implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<StoreRole> list;

    /**
     * Reads 0 when never set; its meaning is given by code outside this class.
     */
    private int type;

    public List<StoreRole> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public void setList(List<StoreRole> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }
}
