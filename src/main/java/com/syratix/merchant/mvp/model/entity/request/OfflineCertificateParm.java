/*
 * Holds an order number, a list of picture strings and a remark. setPicList keeps the caller's
 * list reference, so later edits to that list show through getPicList.
 */
package com.syratix.merchant.mvp.model.entity.request;

import java.util.List;

public class OfflineCertificateParm {

    private String orderNo;
    private List<String> picList;
    private String remark;

    public String getOrderNo() {
        return orderNo;
    }

    public List<String> getPicList() {
        return picList;
    }

    public String getRemark() {
        return remark;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
