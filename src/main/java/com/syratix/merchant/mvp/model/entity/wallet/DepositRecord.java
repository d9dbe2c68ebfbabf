/*
 * Represents one deposit transaction row for a multi-item list adapter, holding a name, time,
 * amount, deal type and pay type. getItemType returns templateType, so the template number picks
 * the row's view type.
 */
package com.syratix.merchant.mvp.model.entity.wallet;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class DepositRecord implements Serializable, MultiItemEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 交易类型
     */
    private int dealType;

    /**
     * 名称
     */
    private String name;

    /**
     * 金额
     */
    private String payAmount;

    /**
     * 支付方式
     */
    private int payType;

    /**
     * 模板类型
     */
    private int templateType;

    public String getCreateTime() {
        return createTime;
    }

    /**
     * dealType and payType are int codes whose values this class does not define; both read 0
     * until set.
     */
    public int getDealType() {
        return dealType;
    }

    /**
     * Returns the same field as getTemplateType; a record with no template set reports 0.
     */
    @Override
    public int getItemType() {
        return templateType;
    }

    public String getName() {
        return name;
    }

    /**
     * The amount is text and is returned as set; createTime is also text, and neither is parsed
     * here.
     */
    public String getPayAmount() {
        return payAmount;
    }

    public int getPayType() {
        return payType;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDealType(int dealType) {
        this.dealType = dealType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }
}
