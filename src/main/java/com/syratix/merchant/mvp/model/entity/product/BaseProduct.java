/*
 * Serializable product record used by product lists and by SimpleOrder; it holds server fields
 * plus a few that the client sets, such as buyNum, createDay, createMonth and expand. Every
 * accessor stores or returns the raw value, so no field is parsed or checked here. Identity rests
 * on id alone: equals and hashCode compare only id, which lets lists, sets and map keys match a
 * product across reloads even when its other fields have changed.
 */
package com.syratix.merchant.mvp.model.entity.product;

import com.syratix.merchant.mvp.model.entity.common.ImageResource;

import java.io.Serializable;
import java.util.List;

/**
 * 基础商品. Amounts, counts and times are strings as received; parse them before arithmetic.
 * expand, isAttention, isManager and status are ints and read 0 when missing.
 */
public class BaseProduct implements Serializable {
    /**
     * The fixed version id lets serialized copies survive compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Accessories as one display string, shown as the product intro.
     */
    private String accessoriesSBString;
    private String brandName;
    /**
     * Quantity chosen for an order. Set on the client, not by the server.
     */
    private String buyNum;
    /**
     * costPrice, peerPrice, shopPrice, salePrice, modifyPrice and pricePaid are separate strings;
     * none of them is derived from another here, so each must be set from its own source.
     */
    private String costPrice;
    private String cover;
    /**
     * Creation time as sent by the server, in DateUtils date-time format.
     */
    private String createDate;
    /**
     * createDay, createMonth and createTime are filled on the client from createDate when
     * products are grouped by day.
     */
    private String createDay;
    private String createMonth;
    /**
     * createStr is stored apart from createDate and is not derived from it here.
     */
    private String createStr;
    private String createTime;
    private String customerName;
    /**
     * 1 marks the row as expanded or selected, anything else as not.
     */
    private int expand;
    private String fromId;
    private String fromName;
    private String groupName;
    private String id;
    /**
     * isAttention and isManager are int flags passed through unchanged; only the values that are
     * set or received give them meaning.
     */
    private int isAttention;
    private int isManager;
    private String modifyPrice;
    private String name;
    /**
     * Stock quantity.
     */
    private String num;
    private String peerPrice;
    /**
     * The image list is kept by reference: the getter returns the same list, so changes made
     * through it alter this product.
     */
    private List<ImageResource> picList;
    private String pricePaid;
    private String productId;
    /**
     * productNum is a separate string from num and buyNum, and nothing here keeps the three
     * consistent.
     */
    private String productNum;
    /**
     * putTime and sellTime are raw strings, and no format is enforced here.
     */
    private String putTime;
    /**
     * Price actually charged in an order; salePrice is the listed price.
     */
    private String realPrice;
    private String repertoryName;
    private String salePrice;
    private String sellTime;
    /**
     * serial is stored as a string, so leading zeros and letters are kept.
     */
    private String serial;
    private String shopPrice;
    private String specification;
    /**
     * status reads 0 when it is unset, so a real 0 cannot be told apart from a missing value.
     */
    private int status;
    private String storeId;
    /**
     * Paging anchor copied from the response envelope.
     */
    private String timestamp;
    /**
     * totalPrices and totalSalePrices are stored totals, not computed from price times quantity,
     * so editing buyNum or a price leaves them stale until they are set again.
     */
    private String totalPrices;
    private String totalSalePrices;

    public String getAccessoriesSBString() {
        return accessoriesSBString;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateDay() {
        return createDay;
    }

    public String getCreateMonth() {
        return createMonth;
    }

    public String getCreateStr() {
        return createStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getExpand() {
        return expand;
    }

    public String getFromId() {
        return fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public int getIsManager() {
        return isManager;
    }

    public String getModifyPrice() {
        return modifyPrice;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getPeerPrice() {
        return peerPrice;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<ImageResource> getPicList() {
        return picList;
    }

    public String getPricePaid() {
        return pricePaid;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductNum() {
        return productNum;
    }

    public String getPutTime() {
        return putTime;
    }

    /**
     * Raw charged price; parse it before comparing with salePrice, because string order differs
     * from numeric order: "9.5" sorts after "10".
     */
    public String getRealPrice() {
        return realPrice;
    }

    public String getRepertoryName() {
        return repertoryName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSellTime() {
        return sellTime;
    }

    public String getSerial() {
        return serial;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public String getSpecification() {
        return specification;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTotalPrices() {
        return totalPrices;
    }

    public String getTotalSalePrices() {
        return totalSalePrices;
    }

    public void setAccessoriesSBString(String accessoriesSBString) {
        this.accessoriesSBString = accessoriesSBString;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Stores the quantity text as given; a value like "2" must be parsed before it is multiplied
     * by a price.
     */
    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * Stores createDate only; createDay, createMonth and createTime are not updated here, so the
     * caller must recompute them.
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateDay(String createDay) {
        this.createDay = createDay;
    }

    public void setCreateMonth(String createMonth) {
        this.createMonth = createMonth;
    }

    public void setCreateStr(String createStr) {
        this.createStr = createStr;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Any int is accepted, but only 1 counts as expanded, so 2 reads as collapsed.
     */
    public void setExpand(int expand) {
        this.expand = expand;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Changing id changes equals and hashCode, so change it only while the product is not a key in
     * a HashSet or HashMap; otherwise lookups miss it.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsManager(int isManager) {
        this.isManager = isManager;
    }

    public void setModifyPrice(String modifyPrice) {
        this.modifyPrice = modifyPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPeerPrice(String peerPrice) {
        this.peerPrice = peerPrice;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through getPicList.
     */
    public void setPicList(List<ImageResource> picList) {
        this.picList = picList;
    }

    public void setPricePaid(String pricePaid) {
        this.pricePaid = pricePaid;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public void setPutTime(String putTime) {
        this.putTime = putTime;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public void setRepertoryName(String repertoryName) {
        this.repertoryName = repertoryName;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSellTime(String sellTime) {
        this.sellTime = sellTime;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalPrices(String totalPrices) {
        this.totalPrices = totalPrices;
    }

    public void setTotalSalePrices(String totalSalePrices) {
        this.totalSalePrices = totalSalePrices;
    }

    /**
     * Products are equal when their ids are equal, so a selection still matches the same product
     * after the list is reloaded.
     */
    @Override
    public boolean equals(Object o) {
        // Short cut for the same instance; it also covers two references to one product whose id
        // is null.
        if (this == o) return true;
        // An exact class match is required, so a subclass instance never equals a BaseProduct with
        // the same id, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        BaseProduct that = (BaseProduct) o;

        // Null-safe id comparison: two products that both lack an id are equal, as with two fresh
        // instances before setId, while a null id and a non-null id are not.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        // Hashes id only, matching equals; a null id hashes to 0, so every product without an id
        // lands in the same bucket.
        return id != null ? id.hashCode() : 0;
    }
}
