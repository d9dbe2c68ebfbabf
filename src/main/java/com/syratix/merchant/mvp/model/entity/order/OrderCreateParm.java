/*
 * Collects the inputs for creating an order: customer, staff, sale approach and type, pay type,
 * the payment breakdown in paymentForm, the product lines with adjusted prices in modifyForm,
 * shipping fields and a remark. Counts, prices and type are all strings, so no arithmetic or
 * validation happens here. Values such as price and pricePaid are stored as given rather than
 * computed from modifyForm or paymentForm.
 */
package com.syratix.merchant.mvp.model.entity.order;

import java.util.List;

public class OrderCreateParm {

    /**
     * Held as a string, and nothing here relates it to the entries in modifyForm.
     */
    private String count;
    /**
     * A nested OrderPaymentDetail holding grouped payment entries and voucher images; it is null
     * until set.
     */
    private OrderPaymentDetail paymentForm;
    private String sellTime;
    private String payType;
    private String payTypeName;
    private String pricePaid;
    /**
     * Stored as given; nothing sums the modifyPrice values of modifyForm into it.
     */
    private String price;
    private String staffId;
    /**
     * A single string, unlike the voucher image list held inside paymentForm.
     */
    private String expressPic;
    private String staffName;
    /**
     * Each OrderCreateProduct carries a product id, a quantity and a modified price, all as
     * strings. The list reference is stored as passed.
     */
    private List<OrderCreateProduct> modifyForm;
    private String expressName;
    /**
     * Spelled with a capital ID, unlike customerId and staffId. Keep this spelling if field names
     * are mapped by name.
     */
    private String expressID;
    private String customerId;
    private String customerName;
    /**
     * A String here, whereas BaseOrder keeps its type as an int.
     */
    private String type;
    /**
     * sellApproach and its label are set separately, as are payType and payTypeName.
     */
    private String sellApproach;
    private String sellApproachName;
    private String remark;

    public String getCount() {
        return count;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getExpressID() {
        return expressID;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressPic() {
        return expressPic;
    }

    public List<OrderCreateProduct> getModifyForm() {
        return modifyForm;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public OrderPaymentDetail getPaymentForm() {
        return paymentForm;
    }

    public String getPrice() {
        return price;
    }

    public String getPricePaid() {
        return pricePaid;
    }

    public String getRemark() {
        return remark;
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

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getType() {
        return type;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setExpressID(String expressID) {
        this.expressID = expressID;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setExpressPic(String expressPic) {
        this.expressPic = expressPic;
    }

    public void setModifyForm(List<OrderCreateProduct> modifyForm) {
        this.modifyForm = modifyForm;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setPaymentForm(OrderPaymentDetail paymentForm) {
        this.paymentForm = paymentForm;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPricePaid(String pricePaid) {
        this.pricePaid = pricePaid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
