/*
 * Bundles the option lists and presets for a filter screen: thirty-two lists of FilterObjectItem
 * entries, seven single default items and four boolean switches, each with a plain getter and
 * setter. Nothing here picks, merges or validates values; fields stay null or false until a setter
 * runs. Serializing the bean also serializes every item it holds, which works because
 * FilterObjectItem is declared Serializable.
 */
package com.syratix.merchant.mvp.model.entity.filter;

import java.io.Serializable;
import java.util.List;

public class FilterObject implements Serializable {
    /**
     * Adding a field here while keeping this UID lets older serialized copies still load, with the
     * new field left at null or false.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Declared as the List interface, so Java serialization works only when the list stored here
     * is a serializable implementation such as ArrayList, or null; the same holds for every list
     * field below.
     */
    private List<FilterObjectItem> applyCrowdList;

    private List<FilterObjectItem> appraiserList;

    private List<FilterObjectItem> backTypeList;

    private List<FilterObjectItem> brandList;

    private List<FilterObjectItem> chengSeList;

    private List<FilterObjectItem> consignUserList;


    /**
     * Like saleTimeList and expireList, this is a plain FilterObjectItem list; the bean has no
     * date or numeric fields of its own.
     */
    private List<FilterObjectItem> createTimeList;

    private List<FilterObjectItem> createUserList;

    /**
     * 来源渠道列表
     */
    private List<FilterObjectItem> customerFromChannelList;

    /**
     * No code here relates this list to defaultCustomer, so the preset item need not be one of its
     * elements.
     */
    private List<FilterObjectItem> customerList;

    /**
     * 回购业务 购买记录列表
     */
    private List<FilterObjectItem> customerRepurchaseList;

    /**
     * 回购业务 销售记录列表
     */
    private List<FilterObjectItem> customerRepurchaseSellList;

    /**
     * 客户类型列表
     */
    private List<FilterObjectItem> customerTypeList;


    /**
     * 默认的客户
     */
    private FilterObjectItem defaultCustomer;

    /**
     * 默认库存类型
     */
    private FilterObjectItem defaultInventoryType;

    /**
     * 默认订单状态
     */
    private FilterObjectItem defaultOrderStatus;

    /**
     * 默认交易类型
     */
    private FilterObjectItem defaultOrderType;

    /**
     * 默认超时跟进类型
     */
    private FilterObjectItem defaultOverTimeType;

    /**
     * Like the other default fields, this is a single item stored apart from the lists; nothing
     * checks that it also appears in productTypeList.
     */
    private FilterObjectItem defaultProductType;

    /**
     * Stays null until setDefaultTargetUser is called; no method here derives it from any list.
     */
    private FilterObjectItem defaultTargetUser;

    /**
     * A primitive boolean, so an unset flag reads false and cannot be told apart from an explicit
     * false.
     */
    private boolean disabledStoreCustomer;

    /**
     * Independent of disabledStoreCustomer; setting one flag leaves the other unchanged.
     */
    private boolean disabledStoreCustomerBuy;

    /**
     * Another list that starts null rather than empty, so readers must guard before iterating it.
     */
    private List<FilterObjectItem> expireList;

    /**
     * Kept separate from fromList and customerFromChannelList; no code here relates the three
     * lists.
     */
    private List<FilterObjectItem> fromCustomerList;

    private List<FilterObjectItem> fromList;

    /**
     * Held as a flat list; nothing here links its entries to entries of groupList.
     */
    private List<FilterObjectItem> groupChildList;

    private List<FilterObjectItem> groupList;

    /**
     * Like the other three flags, this reads false until it is set.
     */
    private boolean hideProductSource;

    private boolean hideProductStatus;

    private List<FilterObjectItem> inventoryList;

    private List<FilterObjectItem> labelList;

    private List<FilterObjectItem> maintainUserList;

    /**
     * Held as FilterObjectItem entries like productPriceList; no numeric field here carries a
     * price.
     */
    private List<FilterObjectItem> orderPriceList;

    private List<FilterObjectItem> payTypeList;

    private List<FilterObjectItem> productPriceList;

    private List<FilterObjectItem> productTypeList;

    /**
     * Despite the Ids in its name, this holds FilterObjectItem entries, each with its own bussId
     * and bussName, rather than bare id strings; repertoryIdList and staffIdList work the same
     * way.
     */
    private List<FilterObjectItem> recyclerIdsList;

    private List<FilterObjectItem> repertoryIdList;

    private List<FilterObjectItem> saleApproachList;

    private List<FilterObjectItem> saleCustomerList;

    private List<FilterObjectItem> saleTimeList;

    private List<FilterObjectItem> saleTypeList;

    private List<FilterObjectItem> staffIdList;

    /**
     * Returns the stored reference itself, so adding to or clearing the result changes this bean's
     * list; every list getter below behaves the same way.
     */
    public List<FilterObjectItem> getApplyCrowdList() {
        return applyCrowdList;
    }

    public List<FilterObjectItem> getAppraiserList() {
        return appraiserList;
    }

    public List<FilterObjectItem> getBackTypeList() {
        return backTypeList;
    }

    public List<FilterObjectItem> getBrandList() {
        return brandList;
    }

    public List<FilterObjectItem> getChengSeList() {
        return chengSeList;
    }

    public List<FilterObjectItem> getConsignUserList() {
        return consignUserList;
    }

    public List<FilterObjectItem> getCreateTimeList() {
        return createTimeList;
    }

    public List<FilterObjectItem> getCreateUserList() {
        return createUserList;
    }

    public List<FilterObjectItem> getCustomerFromChannelList() {
        return customerFromChannelList;
    }

    public List<FilterObjectItem> getCustomerList() {
        return customerList;
    }

    public List<FilterObjectItem> getCustomerRepurchaseList() {
        return customerRepurchaseList;
    }

    public List<FilterObjectItem> getCustomerRepurchaseSellList() {
        return customerRepurchaseSellList;
    }

    public List<FilterObjectItem> getCustomerTypeList() {
        return customerTypeList;
    }

    /**
     * Returns null until setDefaultCustomer has stored an item, as do the six other default
     * getters.
     */
    public FilterObjectItem getDefaultCustomer() {
        return defaultCustomer;
    }

    public FilterObjectItem getDefaultInventoryType() {
        return defaultInventoryType;
    }

    public FilterObjectItem getDefaultOrderStatus() {
        return defaultOrderStatus;
    }

    public FilterObjectItem getDefaultOrderType() {
        return defaultOrderType;
    }

    public FilterObjectItem getDefaultOverTimeType() {
        return defaultOverTimeType;
    }

    public FilterObjectItem getDefaultProductType() {
        return defaultProductType;
    }

    public FilterObjectItem getDefaultTargetUser() {
        return defaultTargetUser;
    }

    public List<FilterObjectItem> getExpireList() {
        return expireList;
    }

    public List<FilterObjectItem> getFromCustomerList() {
        return fromCustomerList;
    }

    public List<FilterObjectItem> getFromList() {
        return fromList;
    }

    public List<FilterObjectItem> getGroupChildList() {
        return groupChildList;
    }

    public List<FilterObjectItem> getGroupList() {
        return groupList;
    }

    public List<FilterObjectItem> getInventoryList() {
        return inventoryList;
    }

    public List<FilterObjectItem> getLabelList() {
        return labelList;
    }

    public List<FilterObjectItem> getMaintainUserList() {
        return maintainUserList;
    }

    public List<FilterObjectItem> getOrderPriceList() {
        return orderPriceList;
    }

    public List<FilterObjectItem> getPayTypeList() {
        return payTypeList;
    }

    public List<FilterObjectItem> getProductPriceList() {
        return productPriceList;
    }

    public List<FilterObjectItem> getProductTypeList() {
        return productTypeList;
    }

    public List<FilterObjectItem> getRecyclerIdsList() {
        return recyclerIdsList;
    }

    public List<FilterObjectItem> getRepertoryIdList() {
        return repertoryIdList;
    }

    public List<FilterObjectItem> getSaleApproachList() {
        return saleApproachList;
    }

    public List<FilterObjectItem> getSaleCustomerList() {
        return saleCustomerList;
    }

    public List<FilterObjectItem> getSaleTimeList() {
        return saleTimeList;
    }

    public List<FilterObjectItem> getSaleTypeList() {
        return saleTypeList;
    }

    public List<FilterObjectItem> getStaffIdList() {
        return staffIdList;
    }

    public boolean isDisabledStoreCustomer() {
        return disabledStoreCustomer;
    }

    public boolean isDisabledStoreCustomerBuy() {
        return disabledStoreCustomerBuy;
    }

    public boolean isHideProductSource() {
        return hideProductSource;
    }

    public boolean isHideProductStatus() {
        return hideProductStatus;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes show through
     * here; every list setter does the same.
     */
    public void setApplyCrowdList(List<FilterObjectItem> applyCrowdList) {
        this.applyCrowdList = applyCrowdList;
    }

    public void setAppraiserList(List<FilterObjectItem> appraiserList) {
        this.appraiserList = appraiserList;
    }

    public void setBackTypeList(List<FilterObjectItem> backTypeList) {
        this.backTypeList = backTypeList;
    }

    public void setBrandList(List<FilterObjectItem> brandList) {
        this.brandList = brandList;
    }

    public void setChengSeList(List<FilterObjectItem> chengSeList) {
        this.chengSeList = chengSeList;
    }

    public void setConsignUserList(List<FilterObjectItem> consignUserList) {
        this.consignUserList = consignUserList;
    }

    public void setCreateTimeList(List<FilterObjectItem> createTimeList) {
        this.createTimeList = createTimeList;
    }

    public void setCreateUserList(List<FilterObjectItem> createUserList) {
        this.createUserList = createUserList;
    }

    public void setCustomerFromChannelList(List<FilterObjectItem> customerFromChannelList) {
        this.customerFromChannelList = customerFromChannelList;
    }

    public void setCustomerList(List<FilterObjectItem> customerList) {
        this.customerList = customerList;
    }

    public void setCustomerRepurchaseList(List<FilterObjectItem> customerRepurchaseList) {
        this.customerRepurchaseList = customerRepurchaseList;
    }

    public void setCustomerRepurchaseSellList(List<FilterObjectItem> customerRepurchaseSellList) {
        this.customerRepurchaseSellList = customerRepurchaseSellList;
    }

    public void setCustomerTypeList(List<FilterObjectItem> customerTypeList) {
        this.customerTypeList = customerTypeList;
    }

    /**
     * Stores the item as given, including null; no check ties it to customerList.
     */
    public void setDefaultCustomer(FilterObjectItem defaultCustomer) {
        this.defaultCustomer = defaultCustomer;
    }

    public void setDefaultInventoryType(FilterObjectItem defaultInventoryType) {
        this.defaultInventoryType = defaultInventoryType;
    }

    public void setDefaultOrderStatus(FilterObjectItem defaultOrderStatus) {
        this.defaultOrderStatus = defaultOrderStatus;
    }

    public void setDefaultOrderType(FilterObjectItem defaultOrderType) {
        this.defaultOrderType = defaultOrderType;
    }

    public void setDefaultOverTimeType(FilterObjectItem defaultOverTimeType) {
        this.defaultOverTimeType = defaultOverTimeType;
    }

    public void setDefaultProductType(FilterObjectItem defaultProductType) {
        this.defaultProductType = defaultProductType;
    }

    public void setDefaultTargetUser(FilterObjectItem defaultTargetUser) {
        this.defaultTargetUser = defaultTargetUser;
    }

    /**
     * Changes only this flag; disabledStoreCustomerBuy keeps its own value.
     */
    public void setDisabledStoreCustomer(boolean disabledStoreCustomer) {
        this.disabledStoreCustomer = disabledStoreCustomer;
    }

    public void setDisabledStoreCustomerBuy(boolean disabledStoreCustomerBuy) {
        this.disabledStoreCustomerBuy = disabledStoreCustomerBuy;
    }

    public void setExpireList(List<FilterObjectItem> expireList) {
        this.expireList = expireList;
    }

    public void setFromCustomerList(List<FilterObjectItem> fromCustomerList) {
        this.fromCustomerList = fromCustomerList;
    }

    public void setFromList(List<FilterObjectItem> fromList) {
        this.fromList = fromList;
    }

    public void setGroupChildList(List<FilterObjectItem> groupChildList) {
        this.groupChildList = groupChildList;
    }

    public void setGroupList(List<FilterObjectItem> groupList) {
        this.groupList = groupList;
    }

    public void setHideProductSource(boolean hideProductSource) {
        this.hideProductSource = hideProductSource;
    }

    public void setHideProductStatus(boolean hideProductStatus) {
        this.hideProductStatus = hideProductStatus;
    }

    public void setInventoryList(List<FilterObjectItem> inventoryList) {
        this.inventoryList = inventoryList;
    }

    public void setLabelList(List<FilterObjectItem> labelList) {
        this.labelList = labelList;
    }

    public void setMaintainUserList(List<FilterObjectItem> maintainUserList) {
        this.maintainUserList = maintainUserList;
    }

    public void setOrderPriceList(List<FilterObjectItem> orderPriceList) {
        this.orderPriceList = orderPriceList;
    }

    public void setPayTypeList(List<FilterObjectItem> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public void setProductPriceList(List<FilterObjectItem> productPriceList) {
        this.productPriceList = productPriceList;
    }

    public void setProductTypeList(List<FilterObjectItem> productTypeList) {
        this.productTypeList = productTypeList;
    }

    public void setRecyclerIdsList(List<FilterObjectItem> recyclerIdsList) {
        this.recyclerIdsList = recyclerIdsList;
    }

    public void setRepertoryIdList(List<FilterObjectItem> repertoryIdList) {
        this.repertoryIdList = repertoryIdList;
    }

    public void setSaleApproachList(List<FilterObjectItem> saleApproachList) {
        this.saleApproachList = saleApproachList;
    }

    public void setSaleCustomerList(List<FilterObjectItem> saleCustomerList) {
        this.saleCustomerList = saleCustomerList;
    }

    public void setSaleTimeList(List<FilterObjectItem> saleTimeList) {
        this.saleTimeList = saleTimeList;
    }

    public void setSaleTypeList(List<FilterObjectItem> saleTypeList) {
        this.saleTypeList = saleTypeList;
    }

    /**
     * Accepts null, after which getStaffIdList also returns null, so callers iterating the result
     * must guard for that.
     */
    public void setStaffIdList(List<FilterObjectItem> staffIdList) {
        this.staffIdList = staffIdList;
    }
}
