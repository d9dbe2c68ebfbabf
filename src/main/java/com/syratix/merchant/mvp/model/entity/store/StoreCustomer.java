/*
 * Holds one member customer of a store as a serializable bean that a multi-type list adapter can
 * show directly, taking the row layout from templateType through getItemType. Besides contact and
 * identity details, it carries per-customer document counts as text, flag-like ints, a source
 * label and a list of StoreCustomerSource entries. StoreCustomerCommon, StoreCustomerGroup and
 * StoreCustomerStatisticsGroup hold lists of it.
 */
package com.syratix.merchant.mvp.model.entity.store;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 会员客户列表项
 */
public class StoreCustomer implements Serializable, MultiItemEntity {

    /**
     * Kept at 1 so serialized customers still read back after fields are added; the new fields
     * come back at their default values.
     */
    private static final long serialVersionUID = 1L;

    private String account;
    private String address;
    private String code;
    /** 发货单总数 */
    private String consignNum;
    private String createTime;
    private String id;
    private String idCard;
    /** 库存单总数 */
    private String inventoryNum;
    /**
     * isBuyer, isCheck and isReBuy are ints rather than booleans and read 0 until set. This class
     * gives no other meaning to their values.
     */
    private int isBuyer;
    private int isCheck;
    private int isReBuy;
    private String mobile;
    private String name;
    /** 销售单总数 */
    private String orderNum;
    /** 回收单总数 */
    private String recycleNum;
    private String remark;
    /** 性别 */
    private int sex;
    /**
     * source is a single text value, while sourceList holds StoreCustomerSource entries. The two
     * are set independently, and nothing keeps them in step.
     */
    private String source;
    private List<StoreCustomerSource> sourceList;
    private String staffId;
    private String staffName;
    /**
     * status, templateType and type default to 0, and templateType doubles as the adapter item
     * type.
     */
    private int status;
    private String storeId;
    private int templateType;
    private int type;
    private String wx;

    public String getAccount() {
        return account;
    }

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    /**
     * The four document counts come back as the text they were set with. A caller needing numbers
     * must parse them and handle null.
     */
    public String getConsignNum() {
        return consignNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public int getIsBuyer() {
        return isBuyer;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public int getIsReBuy() {
        return isReBuy;
    }

    /**
     * Returns the same value as getTemplateType. For example, after setTemplateType(1) both return
     * 1, so the adapter places this customer in the layout registered for type 1.
     */
    @Override
    public int getItemType() {
        return templateType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getRecycleNum() {
        return recycleNum;
    }

    public String getRemark() {
        return remark;
    }

    public int getSex() {
        return sex;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns the stored list itself, not a copy; it is null if never set.
     */
    public List<StoreCustomerSource> getSourceList() {
        return sourceList;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getTemplateType() {
        return templateType;
    }

    public int getType() {
        return type;
    }

    public String getWx() {
        return wx;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setConsignNum(String consignNum) {
        this.consignNum = consignNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public void setIsBuyer(int isBuyer) {
        this.isBuyer = isBuyer;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsReBuy(int isReBuy) {
        this.isReBuy = isReBuy;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setRecycleNum(String recycleNum) {
        this.recycleNum = recycleNum;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Keeps the given list by reference, so later changes made through either reference affect the
     * other.
     */
    public void setSourceList(List<StoreCustomerSource> sourceList) {
        this.sourceList = sourceList;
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

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
