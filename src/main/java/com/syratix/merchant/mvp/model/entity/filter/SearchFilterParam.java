/*
 * Holds the state of one search-and-filter screen as a single serializable object. Selected IDs
 * are lists of strings, min/max bounds are strings, and paging and sort settings are ints. The
 * fields ending in _Android hold text for the chosen options. Callers fill it through the setters
 * or by changing the lists the getters return, because every getter hands back the live reference
 * rather than a copy. resetParam is the only method with logic: it clears every selection and then
 * seeds the lists again from the default fields, so defaults must be set before a reset to take
 * effect.
 */
package com.syratix.merchant.mvp.model.entity.filter;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * There is no constructor, so a fresh instance starts with every initialised list as an empty
 * ArrayList and the group map as an empty HashMap. Every String field and repertoryId start as
 * null, and every int starts as 0. The range and label strings only become empty strings once
 * resetParam has run.
 */
public class SearchFilterParam implements Serializable {
    /**
     * Declared explicitly so the serialization stream version does not come from a hash computed
     * over the class shape; changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The keyword is not touched by resetParam, so clearing the filters keeps the typed search
     * text.
     */
    private String searchName;// 产品型号
    private String display;// 排序显示方式
    /**
     * status, num and createTime are plain ints that start at 0 and survive resetParam, so a value
     * of 0 looks the same whether it was set or never set.
     */
    private int status;// 产品状态
    private int num;// 库龄
    private int createTime;// 创建时间
    /**
     * resetParam leaves page and size as they were, so clearing filters does not by itself return
     * to the first page.
     */
    private int page;
    private int size;
    /**
     * Like num, this stays 0 until set and is kept across resets.
     */
    private int numDay;

    /**
     * The four order price and sell time bounds are kept as strings, so no numeric or date check
     * happens here; resetParam sets all four to "" rather than null.
     */
    private String startOrderPrice;// 求购、配货中心中，成交价格
    private String endOrderPrice;// 求购、配货中心中，成交价格
    private String startSellTime;// 求购、配货中心中，成交时间
    private String endSellTime;// 求购、配货中心中，成交时间
    /**
     * The default fields are inputs to resetParam and are read nowhere else in the class apart
     * from their getters. resetParam never clears them, so a default set once is applied again on
     * every reset until its setter changes it.
     */
    private String defaultBrandId_Android;// 默认品牌ID
    private String defaultGroupId_Android;// 默认分组ID
    private String defaultProductStatus_Android;// 默认产品状态
    /**
     * The ID and name defaults work in pairs: resetParam copies the name into the shown label only
     * when the matching ID is non-empty. The name is copied as is, so a null name gives a null
     * label.
     */
    private String defaultCustomerId_Android;// 客户中心，默认客户id
    private String defaultCustomerName_Android;// 客户中心，默认客户name
    private String defaultCustomerBuyId_Android;// 求购，默认采购客户id
    private String defaultCustomerBuyName_Android;// 求购，默认采购客户name
    /**
     * Unlike the single-value defaults, this is a list and stays null until set. resetParam copies
     * its elements into fromList, so later edits to this list only reach fromList at the next
     * reset.
     */
    private List<String> defaultProductSourceIds_Android;// 产品来源，默认来源筛选条件
    /**
     * These strings carry display text beside each filter, separate from the ID lists below.
     * resetParam blanks every one of them.
     */
    private String brandStr_Android;// 品牌
    private String classifyStr_Android;// 大分组
    private String classifyChildStr_Android;// 子分组
    private String sourceStr_Android;// 来源
    private String degreeStr_Android;// 成色

    private String typeInventoryStr_Android;// 库龄条件
    private String typeProductStr_Android;// 产品条件
    private String typeOverTimeStr_Android;// 时间条件
    private String typeTargetUserStr_Android;// 归属人员条件
    private String typeCustomerStr_Android;// 客户条件
    private String typeOrderTypeStr_Android;// 回收订单类型条件
    private String typeOrderStatusStr_Android;// 回收订单状态条件
    private String customerSourceStr_Android;// 客户渠道来源
    private String customerRepurchaseStr_Android;// 求购客户
    private String customerResaleStr_Android;// 销售客户
    /**
     * All the store* strings are blanked by resetParam. storeCustomerStr_Android and
     * storeCustomerBuyStr_Android are the only ones that can be refilled afterwards, from the
     * default customer names.
     */
    private String storeUserStr_Android;// 临时存储用户
    private String storeUserRecyclerStr_Android;// 临时存储用户
    private String storeUserMaintainerStr_Android;// 临时存储用户
    private String storeUserAppraiserStr_Android;// 临时存储用户
    private String storeUserSellerStr_Android;// 临时存储用户
    private String storeCustomerStr_Android;// 临时存储客户
    private String storeCustomerBuyStr_Android;// 临时存储页面，求购和报价页面用。
    private String storeCustomerSellStr_Android;// 临时存储页面，销售和发货页面用。
    private String storeCustomerConsignStr_Android;// 临时存储页面，寄售页面用。

    private String storeWarehouseStr_Android;// 临时存储仓库
    private String storePaymentStr_Android;// 临时存储付款方式
    private String storeApproachStr_Android;// 临时存储销售渠道

    /**
     * The start/end time and price bounds are null until the first reset and "" right after it, so
     * readers must treat null and empty alike.
     */
    private String startTime;
    private String endTime;
    private String startPrice;
    private String endPrice;
    /**
     * timestamp is not touched by resetParam and stays null until set.
     */
    private String timestamp;

    /**
     * Each list starts as an empty ArrayList and is emptied in place by resetParam with clear()
     * rather than being replaced. A reference taken from a getter before a reset therefore sees
     * the cleared and reseeded contents afterwards.
     */
    private List<String> brandList = new ArrayList<>();// 品牌
    private List<String> groupList = new ArrayList<>();// 大分组
    private List<String> groupSubList = new ArrayList<>();// 二级分组
    private List<String> fromList = new ArrayList<>();// 来源
    private List<String> chengSeList = new ArrayList<>();// 成色
    /**
     * This is the list that receives defaultProductStatus_Android on reset, not productTypeList.
     */
    private List<String> inventoryList = new ArrayList<>();// 库龄
    private List<String> productTypeList = new ArrayList<>();// 产品状态集合
    private List<String> expireList = new ArrayList<>();// 到期时间集合
    private List<String> applyCrowdList = new ArrayList<>();// 适用人群集合
    private List<String> customerTypeList = new ArrayList<>();// 客户类型
    private List<String> customerFromChannelList = new ArrayList<>();// 客户渠道来源
    private List<String> backList = new ArrayList<>();// 回收订单条件
    private List<String> orderType = new ArrayList<>();// 订单类型条件
    private List<String> customerRepurchaseList = new ArrayList<>();// 求购客户
    private List<String> customerRepurchaseSellList = new ArrayList<>();// 求购客户成交价用
    private List<String> labelList = new ArrayList<>();// 标签
    private List<String> createUserList = new ArrayList<>();// 创建人员
    private List<String> recyclerIdsList = new ArrayList<>();// 回收人员
    private List<String> maintainUserList = new ArrayList<>();// 维护人员
    private List<String> appraiserList = new ArrayList<>();// 鉴定员
    private List<String> staffIdList = new ArrayList<>();// 签收人员
    /**
     * Receives defaultCustomerId_Android on reset.
     */
    private List<String> customerList = new ArrayList<>();// 客户ID
    /**
     * Receives defaultCustomerBuyId_Android on reset.
     */
    private List<String> saleCustomerList = new ArrayList<>();// 销售客户集合
    private List<String> fromCustomerList = new ArrayList<>();// 采购商ID
    private List<String> consignUserList = new ArrayList<>();// 寄售人员列表
    private List<String> repertoryIdList = new ArrayList<>();// 仓库id集合
    private List<String> payTypeList = new ArrayList<>();// 付款方式
    private List<String> saleApproachList = new ArrayList<>();// 按销售渠道
    /**
     * Never initialised, and resetParam neither clears nor replaces it, so it stays null until
     * setRepertoryId is called and keeps its value across resets. This differs from
     * repertoryIdList, which reset does clear.
     */
    private List<String> repertoryId;//产品列表，仓库ID
    /**
     * Keys are group IDs and values are lists of sub-group IDs. This class keeps the keys in step
     * with groupList only during resetParam's default-group step.
     */
    private Map<String, List<String>> groupIdMap_Android = new HashMap<>();// 大分组有子分组情况

    /**
     * The sort ints, including price below, default to 0 and are left alone by resetParam, so a
     * chosen sort order survives clearing the filters.
     */
    private int orderByTime;
    private int orderByOrderNum;
    private int orderByConsignNum;
    private int orderByRecycleNum;
    private int orderByRepertoryNum;
    private int price;// 产品价格排序


    /**
     * Resets in three fixed steps: empty every list and the group map, set every range and label
     * string to "", then add back each default that is non-empty. Seeding before clearing would
     * wipe the defaults, so the order matters. Example: with defaultGroupId_Android "7" and all
     * other defaults null, a reset leaves groupList as ["7"], groupIdMap_Android as {"7": []},
     * every other list empty, and every string field here as "".
     */
    public void resetParam() {
        // clear() empties whichever list object is held now, which after a setter call is the
        // caller's own list. Every list field must therefore be non-null when reset runs.
        brandList.clear();
        groupList.clear();
        groupSubList.clear();
        fromList.clear();
        chengSeList.clear();
        inventoryList.clear();

        // Of the lists cleared from here on, only customerList and saleCustomerList get a default
        // added back below.
        productTypeList.clear();
        expireList.clear();
        applyCrowdList.clear();
        customerTypeList.clear();
        customerFromChannelList.clear();
        backList.clear();
        orderType.clear();
        customerRepurchaseList.clear();
        customerRepurchaseSellList.clear();
        labelList.clear();
        createUserList.clear();
        recyclerIdsList.clear();
        maintainUserList.clear();
        appraiserList.clear();
        staffIdList.clear();
        customerList.clear();
        saleCustomerList.clear();
        fromCustomerList.clear();
        consignUserList.clear();
        repertoryIdList.clear();
        payTypeList.clear();
        saleApproachList.clear();
        // Clearing the map drops the sub-group lists of every group. It is reseeded below only for
        // the default group, and with an empty list.
        groupIdMap_Android.clear();

        // new String() yields an empty string, so after a reset these bounds read as "" rather
        // than null. TextUtils.isEmpty treats both the same way.
        startPrice = new String();
        endPrice = new String();
        startOrderPrice = new String();
        endOrderPrice = new String();
        startTime = new String();
        endTime = new String();
        startSellTime = new String();
        endSellTime = new String();

        // Labels are blanked before defaults are applied, because two of them may be overwritten
        // just below with the default customer names.
        brandStr_Android = new String();
        classifyStr_Android = new String();
        classifyChildStr_Android = new String();
        sourceStr_Android = new String();
        degreeStr_Android = new String();
        typeInventoryStr_Android = new String();
        typeProductStr_Android = new String();
        typeOverTimeStr_Android = new String();
        typeTargetUserStr_Android = new String();
        typeCustomerStr_Android = new String();
        typeOrderTypeStr_Android = new String();
        typeOrderStatusStr_Android = new String();
        customerSourceStr_Android = new String();
        customerRepurchaseStr_Android = new String();
        customerResaleStr_Android = new String();
        storeUserStr_Android = new String();
        storeUserRecyclerStr_Android = new String();
        storeUserMaintainerStr_Android = new String();
        storeUserAppraiserStr_Android = new String();
        storeUserSellerStr_Android = new String();
        storeCustomerStr_Android = new String();
        storeCustomerBuyStr_Android = new String();
        storeCustomerSellStr_Android = new String();
        storeCustomerConsignStr_Android = new String();
        storeWarehouseStr_Android = new String();
        storePaymentStr_Android = new String();
        storeApproachStr_Android = new String();


        // TextUtils.isEmpty is true for both null and "", so a default that was never set, or was
        // set to "", adds nothing.
        if (!TextUtils.isEmpty(defaultBrandId_Android)) {
            brandList.add(defaultBrandId_Android);
        }

        // The group default is written to both the selection list and the map so that they agree;
        // the map entry starts with no sub-groups selected.
        if (!TextUtils.isEmpty(defaultGroupId_Android)) {
            groupList.add(defaultGroupId_Android);
            groupIdMap_Android.put(defaultGroupId_Android, new ArrayList<>());
        }

        // The product status default goes into inventoryList, so productTypeList is always empty
        // right after a reset.
        if (!TextUtils.isEmpty(defaultProductStatus_Android)) {
            inventoryList.add(defaultProductStatus_Android);
        }

        // The label is copied only when the ID is present. For example, ID "12" with name "Store
        // A" gives customerList ["12"] and storeCustomerStr_Android "Store A". An empty ID leaves
        // both empty even when a name is set.
        if (!TextUtils.isEmpty(defaultCustomerId_Android)) {
            customerList.add(defaultCustomerId_Android);
            storeCustomerStr_Android = defaultCustomerName_Android;
        }

        // The same pairing applies to the purchase-side default, which lands in saleCustomerList
        // and storeCustomerBuyStr_Android.
        if (!TextUtils.isEmpty(defaultCustomerBuyId_Android)) {
            saleCustomerList.add(defaultCustomerBuyId_Android);
            storeCustomerBuyStr_Android = defaultCustomerBuyName_Android;

        }

        // The null check allows the source default to stay unset. Elements are appended in their
        // list order, with duplicates kept, into a fromList that was just cleared.
        if (defaultProductSourceIds_Android != null && defaultProductSourceIds_Android.size() > 0) {
            fromList.addAll(defaultProductSourceIds_Android);
        }


    }

    /**
     * Returns the live list, not a copy, so adding to it changes this filter directly.
     */
    public List<String> getApplyCrowdList() {
        return applyCrowdList;
    }

    /**
     * Stores the given reference as is, so the next resetParam clears that same list for anyone
     * else holding it.
     */
    public void setApplyCrowdList(List<String> applyCrowdList) {
        this.applyCrowdList = applyCrowdList;
    }

    public List<String> getAppraiserList() {
        return appraiserList;
    }

    public void setAppraiserList(List<String> appraiserList) {
        this.appraiserList = appraiserList;
    }

    public List<String> getBackList() {
        return backList;
    }

    public void setBackList(List<String> backList) {
        this.backList = backList;
    }

    public List<String> getBrandList() {
        return brandList;
    }

    /**
     * Replacing the list means default brand seeding on the next reset goes into this new list.
     */
    public void setBrandList(List<String> brandList) {
        this.brandList = brandList;
    }

    public String getBrandStr_Android() {
        return brandStr_Android;
    }

    public void setBrandStr_Android(String brandStr_Android) {
        this.brandStr_Android = brandStr_Android;
    }

    public List<String> getChengSeList() {
        return chengSeList;
    }

    public void setChengSeList(List<String> chengSeList) {
        this.chengSeList = chengSeList;
    }

    public String getClassifyChildStr_Android() {
        return classifyChildStr_Android;
    }

    public void setClassifyChildStr_Android(String classifyChildStr_Android) {
        this.classifyChildStr_Android = classifyChildStr_Android;
    }

    public String getClassifyStr_Android() {
        return classifyStr_Android;
    }

    public void setClassifyStr_Android(String classifyStr_Android) {
        this.classifyStr_Android = classifyStr_Android;
    }

    public List<String> getConsignUserList() {
        return consignUserList;
    }

    public void setConsignUserList(List<String> consignUserList) {
        this.consignUserList = consignUserList;
    }

    /**
     * An int, unlike the string startTime/endTime bounds, and not reset by resetParam.
     */
    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public List<String> getCreateUserList() {
        return createUserList;
    }

    public void setCreateUserList(List<String> createUserList) {
        this.createUserList = createUserList;
    }

    public List<String> getCustomerFromChannelList() {
        return customerFromChannelList;
    }

    public void setCustomerFromChannelList(List<String> customerFromChannelList) {
        this.customerFromChannelList = customerFromChannelList;
    }

    public List<String> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<String> customerList) {
        this.customerList = customerList;
    }

    public List<String> getCustomerRepurchaseList() {
        return customerRepurchaseList;
    }

    public void setCustomerRepurchaseList(List<String> customerRepurchaseList) {
        this.customerRepurchaseList = customerRepurchaseList;
    }

    public List<String> getCustomerRepurchaseSellList() {
        return customerRepurchaseSellList;
    }

    public void setCustomerRepurchaseSellList(
            List<String> customerRepurchaseSellList) {
        this.customerRepurchaseSellList = customerRepurchaseSellList;
    }

    public String getCustomerRepurchaseStr_Android() {
        return customerRepurchaseStr_Android;
    }

    public void setCustomerRepurchaseStr_Android(
            String customerRepurchaseStr_Android) {
        this.customerRepurchaseStr_Android = customerRepurchaseStr_Android;
    }

    public String getCustomerResaleStr_Android() {
        return customerResaleStr_Android;
    }

    public void setCustomerResaleStr_Android(String customerResaleStr_Android) {
        this.customerResaleStr_Android = customerResaleStr_Android;
    }

    public String getCustomerSourceStr_Android() {
        return customerSourceStr_Android;
    }

    public void setCustomerSourceStr_Android(String customerSourceStr_Android) {
        this.customerSourceStr_Android = customerSourceStr_Android;
    }

    public List<String> getCustomerTypeList() {
        return customerTypeList;
    }

    public void setCustomerTypeList(List<String> customerTypeList) {
        this.customerTypeList = customerTypeList;
    }

    /**
     * Reading a default does not show whether it is applied; only the next resetParam puts it into
     * brandList.
     */
    public String getDefaultBrandId_Android() {
        return defaultBrandId_Android;
    }

    /**
     * Setting this has no effect on brandList until resetParam runs.
     */
    public void setDefaultBrandId_Android(String defaultBrandId_Android) {
        this.defaultBrandId_Android = defaultBrandId_Android;
    }

    public String getDefaultCustomerBuyId_Android() {
        return defaultCustomerBuyId_Android;
    }

    public void setDefaultCustomerBuyId_Android(String defaultCustomerBuyId_Android) {
        this.defaultCustomerBuyId_Android = defaultCustomerBuyId_Android;
    }

    public String getDefaultCustomerBuyName_Android() {
        return defaultCustomerBuyName_Android;
    }

    public void setDefaultCustomerBuyName_Android(String defaultCustomerBuyName_Android) {
        this.defaultCustomerBuyName_Android = defaultCustomerBuyName_Android;
    }

    public String getDefaultCustomerId_Android() {
        return defaultCustomerId_Android;
    }

    public void setDefaultCustomerId_Android(String defaultCustomerId_Android) {
        this.defaultCustomerId_Android = defaultCustomerId_Android;
    }

    public String getDefaultCustomerName_Android() {
        return defaultCustomerName_Android;
    }

    public void setDefaultCustomerName_Android(String defaultCustomerName_Android) {
        this.defaultCustomerName_Android = defaultCustomerName_Android;
    }

    public String getDefaultGroupId_Android() {
        return defaultGroupId_Android;
    }

    public void setDefaultGroupId_Android(String defaultGroupId_Android) {
        this.defaultGroupId_Android = defaultGroupId_Android;
    }

    public List<String> getDefaultProductSourceIds_Android() {
        return defaultProductSourceIds_Android;
    }

    /**
     * Stores the reference. resetParam copies elements rather than sharing the list, so changing
     * this list afterwards only matters at the next reset.
     */
    public void setDefaultProductSourceIds_Android(List<String> defaultProductSourceIds_Android) {
        this.defaultProductSourceIds_Android = defaultProductSourceIds_Android;
    }

    public String getDefaultProductStatus_Android() {
        return defaultProductStatus_Android;
    }

    public void setDefaultProductStatus_Android(String defaultProductStatus_Android) {
        this.defaultProductStatus_Android = defaultProductStatus_Android;
    }

    public String getDegreeStr_Android() {
        return degreeStr_Android;
    }

    public void setDegreeStr_Android(String degreeStr_Android) {
        this.degreeStr_Android = degreeStr_Android;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getEndOrderPrice() {
        return endOrderPrice;
    }

    public void setEndOrderPrice(String endOrderPrice) {
        this.endOrderPrice = endOrderPrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public String getEndSellTime() {
        return endSellTime;
    }

    public void setEndSellTime(String endSellTime) {
        this.endSellTime = endSellTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<String> getExpireList() {
        return expireList;
    }

    public void setExpireList(List<String> expireList) {
        this.expireList = expireList;
    }

    public List<String> getFromCustomerList() {
        return fromCustomerList;
    }

    public void setFromCustomerList(List<String> fromCustomerList) {
        this.fromCustomerList = fromCustomerList;
    }

    public List<String> getFromList() {
        return fromList;
    }

    public void setFromList(List<String> fromList) {
        this.fromList = fromList;
    }

    /**
     * Returns the live map, so put or remove here changes the filter; its value lists are shared
     * the same way.
     */
    public Map<String, List<String>> getGroupIdMap_Android() {
        return groupIdMap_Android;
    }

    /**
     * The replacement map is what resetParam clears next, so it must not be null when a reset
     * happens.
     */
    public void setGroupIdMap_Android(Map<String, List<String>> groupIdMap_Android) {
        this.groupIdMap_Android = groupIdMap_Android;
    }

    public List<String> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<String> groupList) {
        this.groupList = groupList;
    }

    public List<String> getGroupSubList() {
        return groupSubList;
    }

    public void setGroupSubList(List<String> groupSubList) {
        this.groupSubList = groupSubList;
    }

    public List<String> getInventoryList() {
        return inventoryList;
    }

    public void setInventoryList(List<String> inventoryList) {
        this.inventoryList = inventoryList;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public List<String> getMaintainUserList() {
        return maintainUserList;
    }

    public void setMaintainUserList(List<String> maintainUserList) {
        this.maintainUserList = maintainUserList;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNumDay() {
        return numDay;
    }

    public void setNumDay(int numDay) {
        this.numDay = numDay;
    }

    public int getOrderByConsignNum() {
        return orderByConsignNum;
    }

    public void setOrderByConsignNum(int orderByConsignNum) {
        this.orderByConsignNum = orderByConsignNum;
    }

    public int getOrderByOrderNum() {
        return orderByOrderNum;
    }

    public void setOrderByOrderNum(int orderByOrderNum) {
        this.orderByOrderNum = orderByOrderNum;
    }

    public int getOrderByRecycleNum() {
        return orderByRecycleNum;
    }

    public void setOrderByRecycleNum(int orderByRecycleNum) {
        this.orderByRecycleNum = orderByRecycleNum;
    }

    public int getOrderByRepertoryNum() {
        return orderByRepertoryNum;
    }

    public void setOrderByRepertoryNum(int orderByRepertoryNum) {
        this.orderByRepertoryNum = orderByRepertoryNum;
    }

    public int getOrderByTime() {
        return orderByTime;
    }

    public void setOrderByTime(int orderByTime) {
        this.orderByTime = orderByTime;
    }

    public List<String> getOrderType() {
        return orderType;
    }

    public void setOrderType(List<String> orderType) {
        this.orderType = orderType;
    }

    /**
     * Not changed by resetParam.
     */
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<String> getPayTypeList() {
        return payTypeList;
    }

    public void setPayTypeList(List<String> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public List<String> getProductTypeList() {
        return productTypeList;
    }

    public void setProductTypeList(List<String> productTypeList) {
        this.productTypeList = productTypeList;
    }

    public List<String> getRecyclerIdsList() {
        return recyclerIdsList;
    }

    public void setRecyclerIdsList(List<String> recyclerIdsList) {
        this.recyclerIdsList = recyclerIdsList;
    }

    /**
     * Can return null, since the field has no initial list and reset does not create one.
     */
    public List<String> getRepertoryId() {
        return repertoryId;
    }

    public void setRepertoryId(List<String> repertoryId) {
        this.repertoryId = repertoryId;
    }

    public List<String> getRepertoryIdList() {
        return repertoryIdList;
    }

    public void setRepertoryIdList(List<String> repertoryIdList) {
        this.repertoryIdList = repertoryIdList;
    }

    public List<String> getSaleApproachList() {
        return saleApproachList;
    }

    public void setSaleApproachList(List<String> saleApproachList) {
        this.saleApproachList = saleApproachList;
    }

    public List<String> getSaleCustomerList() {
        return saleCustomerList;
    }

    public void setSaleCustomerList(List<String> saleCustomerList) {
        this.saleCustomerList = saleCustomerList;
    }

    /**
     * Survives resetParam, unlike the list and range filters.
     */
    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getSourceStr_Android() {
        return sourceStr_Android;
    }

    public void setSourceStr_Android(String sourceStr_Android) {
        this.sourceStr_Android = sourceStr_Android;
    }

    public List<String> getStaffIdList() {
        return staffIdList;
    }

    public void setStaffIdList(List<String> staffIdList) {
        this.staffIdList = staffIdList;
    }

    public String getStartOrderPrice() {
        return startOrderPrice;
    }

    public void setStartOrderPrice(String startOrderPrice) {
        this.startOrderPrice = startOrderPrice;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getStartSellTime() {
        return startSellTime;
    }

    public void setStartSellTime(String startSellTime) {
        this.startSellTime = startSellTime;
    }

    /**
     * Returns null before the first reset and "" right after it, unless it has been set.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStoreApproachStr_Android() {
        return storeApproachStr_Android;
    }

    public void setStoreApproachStr_Android(String storeApproachStr_Android) {
        this.storeApproachStr_Android = storeApproachStr_Android;
    }

    /**
     * Can be null after a reset when defaultCustomerBuyId_Android is set but
     * defaultCustomerBuyName_Android is not.
     */
    public String getStoreCustomerBuyStr_Android() {
        return storeCustomerBuyStr_Android;
    }

    public void setStoreCustomerBuyStr_Android(String storeCustomerBuyStr_Android) {
        this.storeCustomerBuyStr_Android = storeCustomerBuyStr_Android;
    }

    public String getStoreCustomerConsignStr_Android() {
        return storeCustomerConsignStr_Android;
    }

    public void setStoreCustomerConsignStr_Android(String storeCustomerConsignStr_Android) {
        this.storeCustomerConsignStr_Android = storeCustomerConsignStr_Android;
    }

    public String getStoreCustomerSellStr_Android() {
        return storeCustomerSellStr_Android;
    }

    public void setStoreCustomerSellStr_Android(String storeCustomerSellStr_Android) {
        this.storeCustomerSellStr_Android = storeCustomerSellStr_Android;
    }

    /**
     * Can be null after a reset when defaultCustomerId_Android is set but
     * defaultCustomerName_Android is not.
     */
    public String getStoreCustomerStr_Android() {
        return storeCustomerStr_Android;
    }

    public void setStoreCustomerStr_Android(String storeCustomerStr_Android) {
        this.storeCustomerStr_Android = storeCustomerStr_Android;
    }

    public String getStorePaymentStr_Android() {
        return storePaymentStr_Android;
    }

    public void setStorePaymentStr_Android(String storePaymentStr_Android) {
        this.storePaymentStr_Android = storePaymentStr_Android;
    }

    public String getStoreUserAppraiserStr_Android() {
        return storeUserAppraiserStr_Android;
    }

    public void setStoreUserAppraiserStr_Android(String storeUserAppraiserStr_Android) {
        this.storeUserAppraiserStr_Android = storeUserAppraiserStr_Android;
    }

    public String getStoreUserMaintainerStr_Android() {
        return storeUserMaintainerStr_Android;
    }

    public void setStoreUserMaintainerStr_Android(String storeUserMaintainerStr_Android) {
        this.storeUserMaintainerStr_Android = storeUserMaintainerStr_Android;
    }

    public String getStoreUserRecyclerStr_Android() {
        return storeUserRecyclerStr_Android;
    }

    public void setStoreUserRecyclerStr_Android(String storeUserRecyclerStr_Android) {
        this.storeUserRecyclerStr_Android = storeUserRecyclerStr_Android;
    }

    public String getStoreUserSellerStr_Android() {
        return storeUserSellerStr_Android;
    }

    public void setStoreUserSellerStr_Android(String storeUserSellerStr_Android) {
        this.storeUserSellerStr_Android = storeUserSellerStr_Android;
    }

    public String getStoreUserStr_Android() {
        return storeUserStr_Android;
    }

    public void setStoreUserStr_Android(String storeUserStr_Android) {
        this.storeUserStr_Android = storeUserStr_Android;
    }

    public String getStoreWarehouseStr_Android() {
        return storeWarehouseStr_Android;
    }

    public void setStoreWarehouseStr_Android(String storeWarehouseStr_Android) {
        this.storeWarehouseStr_Android = storeWarehouseStr_Android;
    }

    /**
     * Not touched by resetParam, so this returns null until setTimestamp is called.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTypeCustomerStr_Android() {
        return typeCustomerStr_Android;
    }

    public void setTypeCustomerStr_Android(String typeCustomerStr_Android) {
        this.typeCustomerStr_Android = typeCustomerStr_Android;
    }

    public String getTypeInventoryStr_Android() {
        return typeInventoryStr_Android;
    }

    public void setTypeInventoryStr_Android(String typeInventoryStr_Android) {
        this.typeInventoryStr_Android = typeInventoryStr_Android;
    }

    public String getTypeOrderStatusStr_Android() {
        return typeOrderStatusStr_Android;
    }

    public void setTypeOrderStatusStr_Android(String typeOrderStatusStr_Android) {
        this.typeOrderStatusStr_Android = typeOrderStatusStr_Android;
    }

    public String getTypeOrderTypeStr_Android() {
        return typeOrderTypeStr_Android;
    }

    public void setTypeOrderTypeStr_Android(String typeOrderTypeStr_Android) {
        this.typeOrderTypeStr_Android = typeOrderTypeStr_Android;
    }

    public String getTypeOverTimeStr_Android() {
        return typeOverTimeStr_Android;
    }

    public void setTypeOverTimeStr_Android(String typeOverTimeStr_Android) {
        this.typeOverTimeStr_Android = typeOverTimeStr_Android;
    }

    public String getTypeProductStr_Android() {
        return typeProductStr_Android;
    }

    public void setTypeProductStr_Android(String typeProductStr_Android) {
        this.typeProductStr_Android = typeProductStr_Android;
    }

    public String getTypeTargetUserStr_Android() {
        return typeTargetUserStr_Android;
    }

    /**
     * Any label set here is replaced by "" on the next resetParam.
     */
    public void setTypeTargetUserStr_Android(String typeTargetUserStr_Android) {
        this.typeTargetUserStr_Android = typeTargetUserStr_Android;
    }

}
