/*
 * Holds two lists of stores, created and joined, typed as BaseStore so that subclasses such as
 * ShopAppStore or SimpleStore may appear in them. A caller needs a cast to reach subclass fields.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;
import java.util.List;

public class StoreGroup implements Serializable {//创建的和加入的店铺
    private static final long serialVersionUID = 1L;
    private List<BaseStore> listCreated;
    private List<BaseStore> listJoined;

    public List<BaseStore> getListCreated() {
        return listCreated;
    }

    public List<BaseStore> getListJoined() {
        return listJoined;
    }

    public void setListCreated(List<BaseStore> listCreated) {
        this.listCreated = listCreated;
    }

    public void setListJoined(List<BaseStore> listJoined) {
        this.listJoined = listJoined;
    }
}
