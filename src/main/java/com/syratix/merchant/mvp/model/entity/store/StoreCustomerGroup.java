/*
 * Combines one letter group with a separate customer list. The two lists are independent
 * references, so nothing here keeps the list inside commonListVo in step with the outer list.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;
import java.util.List;

public class StoreCustomerGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 客户分组
     */
    private StoreCustomerCommon commonListVo;
    /**
     * 客户列表
     */
    private List<StoreCustomer> list;

    public StoreCustomerCommon getCommonListVo() {
        return commonListVo;
    }

    public List<StoreCustomer> getList() {
        return list;
    }

    public void setCommonListVo(StoreCustomerCommon commonListVo) {
        this.commonListVo = commonListVo;
    }

    public void setList(List<StoreCustomer> list) {
        this.list = list;
    }

}
