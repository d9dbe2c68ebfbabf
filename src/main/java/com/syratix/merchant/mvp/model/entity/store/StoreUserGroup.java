/*
 * Pairs a StoreUserCommon, itself a lettered user list, with a second plain list of StoreUser, so
 * one object carries both lists.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺用户分组实体类
 **/

public class StoreUserGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Either part may be null; both stay null until set.
     */
    private StoreUserCommon commonVo;
    private List<StoreUser> list;

    public StoreUserCommon getCommonVo() {
        return commonVo;
    }

    public List<StoreUser> getList() {
        return list;
    }

    public void setCommonVo(StoreUserCommon commonVo) {
        this.commonVo = commonVo;
    }

    public void setList(List<StoreUser> list) {
        this.list = list;
    }
}
