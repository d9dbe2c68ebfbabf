/*
 * Bundles order statistics, a list of SimpleOrder entries and a timestamp string for one response,
 * each set separately and null until set.
 */
package com.syratix.merchant.mvp.model.entity.store;

import com.syratix.merchant.mvp.model.entity.order.SimpleOrder;

import java.io.Serializable;
import java.util.List;

public class StoreOrderConsignStatisticsGroup implements Serializable {
    private static final long serialVersionUID = 1L;

    private StoreOrderConsignStatistics orderDetailStatisticsVo;
    private List<SimpleOrder> orderVoList;
    private String timestamp;

    public StoreOrderConsignStatistics getOrderDetailStatisticsVo() {
        return orderDetailStatisticsVo;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this group's contents.
     */
    public List<SimpleOrder> getOrderVoList() {
        return orderVoList;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setOrderDetailStatisticsVo(StoreOrderConsignStatistics orderDetailStatisticsVo) {
        this.orderDetailStatisticsVo = orderDetailStatisticsVo;
    }

    public void setOrderVoList(List<SimpleOrder> orderVoList) {
        this.orderVoList = orderVoList;
    }

    /**
     * The timestamp is stored as the given text; nothing here parses or compares it.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
