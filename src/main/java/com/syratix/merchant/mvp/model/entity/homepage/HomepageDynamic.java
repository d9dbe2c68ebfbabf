/*
 * Holds one homepage dynamic entry as a plain mutable bean. Each field has one getter that returns
 * it as stored and one setter that replaces it, with no checks and no links between fields. It
 * implements Serializable, so an instance can pass through Java object serialization as a whole.
 */
package com.syratix.merchant.mvp.model.entity.homepage;

import com.syratix.merchant.mvp.model.entity.common.ImageResource;

import java.io.Serializable;
import java.util.List;

public class HomepageDynamic implements Serializable {

    /**
     * Fixed version id for Java serialization. A stream written under one value fails to read into
     * a class whose value differs, so change it only when older serialized copies should be
     * rejected.
     */
    private static final long serialVersionUID = 1L;

    private String bussId;
    /**
     * Null until set. Serializing an instance succeeds only when the stored list and its
     * ImageResource elements are themselves serializable.
     */
    private List<ImageResource> circlePicList;
    private String content;
    /**
     * Kept apart from createTime. Nothing here derives one from the other, so whoever sets them
     * must keep them in step.
     */
    private String createStr;
    private String createTime;
    private String id;
    /**
     * This int field and the others below (status, stick, type) read as 0 when never set, so 0
     * cannot tell an unset value from a real one.
     */
    private int isReprint;
    private String salePrice;
    private String staffId;
    private int status;
    private int stick;
    private String storeId;
    private String storeLogo;
    private String storeName;
    private int type;

    public String getBussId() {
        return bussId;
    }

    public List<ImageResource> getCirclePicList() {
        return circlePicList;
    }

    public String getContent() {
        return content;
    }

    public String getCreateStr() {
        return createStr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getIsReprint() {
        return isReprint;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getStaffId() {
        return staffId;
    }

    public int getStatus() {
        return status;
    }

    public int getStick() {
        return stick;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getType() {
        return type;
    }

    public void setBussId(String bussId) {
        this.bussId = bussId;
    }

    public void setCirclePicList(List<ImageResource> circlePicList) {
        this.circlePicList = circlePicList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateStr(String createStr) {
        this.createStr = createStr;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsReprint(int isReprint) {
        this.isReprint = isReprint;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStick(int stick) {
        this.stick = stick;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setType(int type) {
        this.type = type;
    }

}
