/*
 * Carries the summary fields of one order: the customer and a second "from" customer, the order
 * number, payment, sale and settlement details, the staff member, status and type. These are plain
 * holders with no validation. Amounts and times are kept as strings. Several fields come as a code
 * paired with a display name, and the class never derives one from the other. A fixed version id
 * lets instances be written with Java serialization.
 */
package com.syratix.merchant.mvp.model.entity.order;

import java.io.Serializable;

public class BaseOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 客户
     */
    private String customerId;
    /**
     * The display name is stored beside customerId; setting one does not update the other.
     */
    private String customerName;

    /**
     * A second customer pair, kept apart from customerId and customerName; nothing here links the
     * two pairs.
     */
    private String fromCustomerId;
    private String fromCustomerName;

    /**
     * Kept separate from orderNo; the class defines no relation between them.
     */
    private String id;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 付款方式
     */
    private String payType;
    /**
     * The readable label for payType. Callers must set both fields, since neither is derived from
     * the other.
     */
    private String payTypeName;

    /**
     * 支付金额
     */
    private String pricePaid;
    /**
     * Amounts are strings, so comparing or summing pricePaid and salePrice needs parsing first;
     * compared as text, "10" sorts before "9".
     */
    private String salePrice;

    /**
     * 销售方式
     */
    private String sellApproach;
    /**
     * The label for sellApproach, set on its own.
     */
    private String sellApproachName;

    /**
     * 开单时间
     */
    private String sellTime;

    /**
     * 结算时间
     */
    private String settleTime;

    /**
     * 结算方式
     */
    private String settleType;
    /**
     * The label for settleType, set on its own.
     */
    private String settleTypeName;

    /**
     * 操作人信息
     */
    private String staffId;
    /**
     * The name paired with staffId, with no check that the two agree.
     */
    private String staffName;

    /**
     * 订单状态
     */
    private int status;

    /**
     * 订单类型
     */
    private int type;

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFromCustomerId() {
        return fromCustomerId;
    }

    public String getFromCustomerName() {
        return fromCustomerName;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getPricePaid() {
        return pricePaid;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSellApproach() {
        return sellApproach;
    }

    public String getSellApproachName() {
        return sellApproachName;
    }

    public String getSellTime() {
        return sellTime;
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

    /**
     * This is a primitive int, so an order whose status was never set reads 0 rather than null.
     */
    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setFromCustomerId(String fromCustomerId) {
        this.fromCustomerId = fromCustomerId;
    }

    public void setFromCustomerName(String fromCustomerName) {
        this.fromCustomerName = fromCustomerName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setPricePaid(String pricePaid) {
        this.pricePaid = pricePaid;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSellApproach(String sellApproach) {
        this.sellApproach = sellApproach;
    }

    public void setSellApproachName(String sellApproachName) {
        this.sellApproachName = sellApproachName;
    }

    public void setSellTime(String sellTime) {
        this.sellTime = sellTime;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }
}
