/*
 * Records the review of an offline payment voucher: audit status, review id, refusal reason and
 * remark, all as strings that stay null until set.
 */
package com.syratix.merchant.mvp.model.entity.order;

import java.io.Serializable;

/**
 * 线下支付凭证
 */
public class OrderPayOffline implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 审核状态
     */
    private String auditStatus;

    /**
     * 审核ID
     */
    private String id;

    /**
     * 拒绝原因
     */
    private String refusedReason;


    /**
     * 备注
     */
    private String remark;

    /**
     * Returned as the raw string. The class defines no status values, so callers compare it
     * against whatever codes they receive.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public String getId() {
        return id;
    }

    /**
     * Null unless set; the class does not tie it to auditStatus.
     */
    public String getRefusedReason() {
        return refusedReason;
    }

    public String getRemark() {
        return remark;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRefusedReason(String refusedReason) {
        this.refusedReason = refusedReason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
