/*
 * Bundles one StoreOrderStatistics with a list of SimpleOrder entries and a timestamp string, so a
 * single serializable object carries both the summary and the orders; no method links or checks
 * the three fields.
 */
package com.syratix.merchant.mvp.model.entity.store;

import com.syratix.merchant.mvp.model.entity.order.SimpleOrder;

import java.io.Serializable;
import java.util.List;

public class StoreOrderStatisticsGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    private StoreOrderStatistics orderStatistics;

    private List<SimpleOrder> orderVoList;

    /**
     * Raw text; nothing here parses it or compares it with the statistics, and it stays null until
     * set.
     */
    private String timestamp;

    public StoreOrderStatistics getOrderStatistics() {
        return orderStatistics;
    }

    public List<SimpleOrder> getOrderVoList() {
        return orderVoList;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setOrderStatistics(StoreOrderStatistics orderStatistics) {
        this.orderStatistics = orderStatistics;
    }

    public void setOrderVoList(List<SimpleOrder> orderVoList) {
        this.orderVoList = orderVoList;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
