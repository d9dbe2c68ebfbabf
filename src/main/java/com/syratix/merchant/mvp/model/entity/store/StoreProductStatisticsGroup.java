/*
 * Bundles one StoreProductStatistics with a list of BaseProduct entries and a timestamp string
 * into a single serializable object; each getter returns exactly what its setter stored, the list
 * is kept by reference, and every field is null until set.
 */
package com.syratix.merchant.mvp.model.entity.store;

import com.syratix.merchant.mvp.model.entity.product.BaseProduct;

import java.io.Serializable;
import java.util.List;

public class StoreProductStatisticsGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    private StoreProductStatistics productStatistics;

    private List<BaseProduct> productVoList;

    /**
     * Raw text; nothing here parses the timestamp or checks it against the statistics.
     */
    private String timestamp;

    public StoreProductStatistics getProductStatistics() {
        return productStatistics;
    }

    public List<BaseProduct> getProductVoList() {
        return productVoList;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setProductStatistics(StoreProductStatistics productStatistics) {
        this.productStatistics = productStatistics;
    }

    public void setProductVoList(List<BaseProduct> productVoList) {
        this.productVoList = productVoList;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
