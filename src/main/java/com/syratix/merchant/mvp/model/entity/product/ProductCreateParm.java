/*
 * A mutable holder for the values of one product record, read and written only through a getter
 * and setter for each private field. Many values come as an id plus a display name. Prices,
 * serials, times, text and media references are kept as Strings. Pictures and accessories each
 * appear twice, once as objects and once as strings. No constructor is declared and no method
 * validates, converts or derives anything. Until a setter runs, every reference field is null and
 * every int is 0, and setters may be called in any order.
 */
package com.syratix.merchant.mvp.model.entity.product;

import com.syratix.merchant.mvp.model.entity.base.UserPermissions;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import java.util.List;

public class ProductCreateParm {
    private String id;
    private String name;
    /**
     * whoUse, functionType, fromType, type and toCircle are int codes with no constants or checks
     * in this class. An unset int reads as 0, so a reader cannot tell an explicit 0 from a value
     * that was never set.
     */
    private int whoUse;
    private int functionType;
    /**
     * Brand, staff, repertory, customer, source, appraiser, recycler, group and degree each come
     * as an id and a name that are set separately. Nothing here keeps a name consistent with its
     * id, so a caller that changes one must also update the other.
     */
    private String brandId;
    private String brandName;
    private String staffId;
    private String staffName;
    private String repertoryId;
    private String repertoryName;
    /**
     * Pictures are held twice: as ImageResource objects here and as plain strings in picStrList.
     * Setting one list leaves the other untouched, so a caller that needs both must fill both.
     */
    private List<ImageResource> picList;
    private List<String> picStrList;
    private String customerId;
    private String customerName;
    private String fromId;
    private String fromName;
    private int fromType;
    private String fromRemark;
    private String appraiser;
    private String appraiserName;
    /**
     * putTime and recycleTime are free text. No date parsing or format check happens here, so the
     * string is stored exactly as passed.
     */
    private String putTime;
    private String recyclerName;
    private String recycler;
    private String recycleTime;
    private List<String> labelList;
    /**
     * cover is a single string kept apart from both picture lists, and nothing here requires it to
     * match any of their entries.
     */
    private String cover;
    /**
     * The video fields video, videoId, videoCover, videoCoverPath and videoPath are five
     * independent strings. Each setter changes only its own field, so nothing keeps them
     * consistent with each other.
     */
    private String video;
    private String videoId;
    private String videoCover;
    private String videoCoverPath;
    private String videoPath;
    private String groupId;
    private String groupName;
    /**
     * Accessories are also held twice, as KeyValueBean objects and as strings in
     * productAccessoryForms. Neither setter updates the other list.
     */
    private List<KeyValueBean> productAccessoryVos;
    private List<String> productAccessoryForms;
    private String degreeId;
    private String degreeName;
    /**
     * permission holds an object reference, and the getter hands back that same object. If the
     * object is mutable, changes made through the getter's result also change what this holder
     * carries.
     */
    private UserPermissions permission;
    /**
     * All four prices are Strings, not numbers. A value such as "1299.00" is stored exactly as
     * typed, with no parsing, rounding or range check, so any arithmetic or comparison needs
     * conversion by the caller.
     */
    private String costPrice;
    private String salePrice;
    private String peerPrice;
    private String shopPrice;
    /**
     * shopSerial and serial are separate strings, and nothing here relates one to the other.
     */
    private String shopSerial;
    private String serial;
    private String materialDesc;
    private String color;
    private String specification;
    private String remark;
    private String intro;
    /**
     * num is text rather than an int. A quantity like "3" is stored unparsed and is never checked
     * for being positive.
     */
    private String num;
    private int type;
    private int toCircle;

    public String getAppraiser() {
        return appraiser;
    }

    public String getAppraiserName() {
        return appraiserName;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getColor() {
        return color;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getCover() {
        return cover;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDegreeId() {
        return degreeId;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public String getFromId() {
        return fromId;
    }

    public String getFromName() {
        return fromName;
    }

    public String getFromRemark() {
        return fromRemark;
    }

    public int getFromType() {
        return fromType;
    }

    public int getFunctionType() {
        return functionType;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * Returns the stored list itself, not a copy, so edits to the result change this holder's
     * list.
     */
    public List<String> getLabelList() {
        return labelList;
    }

    public String getMaterialDesc() {
        return materialDesc;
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

    public UserPermissions getPermission() {
        return permission;
    }

    /**
     * Returns the same reference that setPicList stored, or null if it was never set.
     */
    public List<ImageResource> getPicList() {
        return picList;
    }

    public List<String> getPicStrList() {
        return picStrList;
    }

    public List<String> getProductAccessoryForms() {
        return productAccessoryForms;
    }

    public List<KeyValueBean> getProductAccessoryVos() {
        return productAccessoryVos;
    }

    public String getPutTime() {
        return putTime;
    }

    public String getRecycleTime() {
        return recycleTime;
    }

    public String getRecycler() {
        return recycler;
    }

    public String getRecyclerName() {
        return recyclerName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepertoryId() {
        return repertoryId;
    }

    public String getRepertoryName() {
        return repertoryName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSerial() {
        return serial;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public String getShopSerial() {
        return shopSerial;
    }

    public String getSpecification() {
        return specification;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public int getToCircle() {
        return toCircle;
    }

    public int getType() {
        return type;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public String getVideoCoverPath() {
        return videoCoverPath;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getWhoUse() {
        return whoUse;
    }

    public void setAppraiser(String appraiser) {
        this.appraiser = appraiser;
    }

    public void setAppraiserName(String appraiserName) {
        this.appraiserName = appraiserName;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDegreeId(String degreeId) {
        this.degreeId = degreeId;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setFromRemark(String fromRemark) {
        this.fromRemark = fromRemark;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here. Passing null
     * clears the field.
     */
    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setMaterialDesc(String materialDesc) {
        this.materialDesc = materialDesc;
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

    public void setPermission(UserPermissions permission) {
        this.permission = permission;
    }

    /**
     * Stores only the reference and does not update picStrList.
     */
    public void setPicList(List<ImageResource> picList) {
        this.picList = picList;
    }

    /**
     * Stores only the reference and does not update picList.
     */
    public void setPicStrList(List<String> picStrList) {
        this.picStrList = picStrList;
    }

    /**
     * Stores only the reference; productAccessoryVos is left as it was.
     */
    public void setProductAccessoryForms(List<String> productAccessoryForms) {
        this.productAccessoryForms = productAccessoryForms;
    }

    /**
     * Stores only the reference; productAccessoryForms is left as it was.
     */
    public void setProductAccessoryVos(List<KeyValueBean> productAccessoryVos) {
        this.productAccessoryVos = productAccessoryVos;
    }

    public void setPutTime(String putTime) {
        this.putTime = putTime;
    }

    public void setRecycleTime(String recycleTime) {
        this.recycleTime = recycleTime;
    }

    public void setRecycler(String recycler) {
        this.recycler = recycler;
    }

    public void setRecyclerName(String recyclerName) {
        this.recyclerName = recyclerName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepertoryId(String repertoryId) {
        this.repertoryId = repertoryId;
    }

    public void setRepertoryName(String repertoryName) {
        this.repertoryName = repertoryName;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public void setShopSerial(String shopSerial) {
        this.shopSerial = shopSerial;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setToCircle(int toCircle) {
        this.toCircle = toCircle;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoCoverPath(String videoCoverPath) {
        this.videoCoverPath = videoCoverPath;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setWhoUse(int whoUse) {
        this.whoUse = whoUse;
    }
}
