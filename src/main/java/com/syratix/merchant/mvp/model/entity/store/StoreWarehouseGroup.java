/*
 * Pairs a StoreWarehouseCommon, stored as result, with a second plain list of StoreWarehouse, in
 * the same layout as StoreUserGroup.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺仓库分组实体类
 **/

public class StoreWarehouseGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<StoreWarehouse> list;
    /**
     * Both the list and result are null until set.
     */
    private StoreWarehouseCommon result;

    public List<StoreWarehouse> getList() {
        return list;
    }

    public StoreWarehouseCommon getResult() {
        return result;
    }

    public void setList(List<StoreWarehouse> list) {
        this.list = list;
    }

    public void setResult(StoreWarehouseCommon result) {
        this.result = result;
    }
}
