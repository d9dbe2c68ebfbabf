/*
 * Store with all BaseStore fields plus a sales summary object in countData, which stays null until
 * set.
 */
package com.syratix.merchant.mvp.model.entity.store;

public class ShopAppStore extends BaseStore {
    private static final long serialVersionUID = 1L;
    private StoreSalesData countData;

    public StoreSalesData getCountData() {
        return countData;
    }

    public void setCountData(StoreSalesData countData) {
        this.countData = countData;
    }
}
