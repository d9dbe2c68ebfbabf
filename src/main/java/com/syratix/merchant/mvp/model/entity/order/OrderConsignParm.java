/*
 * Bundles the values for a batch of orders, identified by ids, together with a remark, the
 * settlement time, the settlement type with its label, and the staff id and name. All fields are
 * plain holders with no validation.
 */
package com.syratix.merchant.mvp.model.entity.order;

import java.util.List;

public class OrderConsignParm {

    /**
     * A list of several ids lets one instance cover multiple orders; the class does not check for
     * empty or duplicate entries.
     */
    private List<String> ids;
    private String remark;
    private String settleTime;
    private String settleType;
    /**
     * The label kept beside settleType. Neither is derived from the other, so both must be set.
     */
    private String settleTypeName;
    private String staffId;
    /**
     * The staff id and name are independent fields, and nothing checks that they agree.
     */
    private String staffName;

    public List<String> getIds() {
        return ids;
    }

    public String getRemark() {
        return remark;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public String getSettleType() {
        return settleType;
    }

    public String getSettleTypeName() {
        return settleTypeName;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public void setSettleType(String settleType) {
        this.settleType = settleType;
    }

    public void setSettleTypeName(String settleTypeName) {
        this.settleTypeName = settleTypeName;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }
}
