/*
 * A Serializable value object for one movement record. It holds an id and creation time, a staff
 * id and name, a store id, a destination id and name, two quantities, a remark and a list of
 * picture strings. It only stores and returns values: getters and setters do no conversion or
 * checks, and every field is null until set.
 */
package com.syratix.merchant.mvp.model.entity.product;

import java.io.Serializable;
import java.util.List;

public class ProductMovement implements Serializable {
    private static final long serialVersionUID = 1L;

    private String createTime;
    private String id;
    /**
     * num and totalNum are both kept as text. Nothing here checks that either is numeric or that
     * num fits within totalNum.
     */
    private String num;
    private List<String> picList;
    private String remark;
    private String staffId;
    private String staffName;
    private String storeId;
    private String toId;
    private String toName;
    private String totalNum;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public List<String> getPicList() {
        return picList;
    }

    public String getRemark() {
        return remark;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getToId() {
        return toId;
    }

    public String getToName() {
        return toName;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list are visible through
     * getPicList.
     */
    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
