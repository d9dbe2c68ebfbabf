/*
 * Bundles the store's customer statistics with a list of customers and a timestamp string, each
 * set separately and null until set.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;
import java.util.List;

public class StoreCustomerStatisticsGroup implements Serializable {
    private static final long serialVersionUID = 1L;
    //店铺会员客户的统计
    private StoreCustomerStatistics storeCustomerStatistics;
    //客户列表
    private List<StoreCustomer> storeCustomerVo;
    //时间戳
    private String timestamp;

    public StoreCustomerStatistics getStoreCustomerStatistics() {
        return storeCustomerStatistics;
    }

    public List<StoreCustomer> getStoreCustomerVo() {
        return storeCustomerVo;
    }

    /**
     * Returns the timestamp as the same text that was set; nothing here parses it.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setStoreCustomerStatistics(StoreCustomerStatistics storeCustomerStatistics) {
        this.storeCustomerStatistics = storeCustomerStatistics;
    }

    /**
     * Keeps the list passed in rather than a copy, so adding to it later also changes what
     * getStoreCustomerVo returns.
     */
    public void setStoreCustomerVo(List<StoreCustomer> storeCustomerVo) {
        this.storeCustomerVo = storeCustomerVo;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
