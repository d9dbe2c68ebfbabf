/*
 * Groups warehouses under a letter and a sub-letter, matching StoreUserCommon field for field;
 * StoreWarehouseGroup embeds one as its result.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺通用仓库实体类
 **/

public class StoreWarehouseCommon implements Serializable {

    private static final long serialVersionUID = 1L;

    private String letter;
    /**
     * Holds StoreWarehouse entries and is null until setList is called.
     */
    private List<StoreWarehouse> list;
    private String subLetter;

    public String getLetter() {
        return letter;
    }

    public List<StoreWarehouse> getList() {
        return list;
    }

    public String getSubLetter() {
        return subLetter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setList(List<StoreWarehouse> list) {
        this.list = list;
    }

    public void setSubLetter(String subLetter) {
        this.subLetter = subLetter;
    }
}
