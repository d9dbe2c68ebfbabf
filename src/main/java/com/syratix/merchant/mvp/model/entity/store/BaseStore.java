/*
 * Describes one store's basic details as a serializable bean that a list adapter can render
 * directly. Implementing MultiItemEntity lets a multi-type adapter ask getItemType for the row
 * layout, which is answered from templateType. ShopAppStore and SimpleStore extend it, and
 * StoreGroup and StoreAuthorization hold instances of it.
 */
package com.syratix.merchant.mvp.model.entity.store;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 基础店铺（仅基础信息）
 */
public class BaseStore implements MultiItemEntity, Serializable {

    /**
     * Java serialization checks this fixed version id against the class when reading back. It
     * stays 1 even when fields change, and fields absent from the stream then read as their
     * defaults.
     */
    private static final long serialVersionUID = 1L;

    private String address;
    /**
     * Flag-like ints such as expand, isAttention, level, status and type start at 0 when never
     * set, and no range is enforced here.
     */
    private int expand;
    private String id;
    /* 当前用户是否为店铺管理员，1 为是 */
    private int isAdmin;
    private int isAttention;
    private int level;
    private String logo;
    private String mobile;
    private String name;
    /* 店铺性质 */
    private String nature;
    /* 店铺性质名称 */
    private String natureName;
    /**
     * popularity and productNum are counts held as text and passed through without parsing.
     */
    private String popularity;
    private String productNum;
    private String provinceCity;
    /**
     * The list of role names is kept by reference. getRoleName returns that same list, which is
     * null until set.
     */
    private List<String> roleName;
    private String serial;
    /* 员工状态 */
    private int staffStatus;
    private int status;
    /* 列表模版类型 */
    private int templateType;
    private int type;
    private String userName;
    private String wx;

    public String getAddress() {
        return address;
    }

    public int getExpand() {
        return expand;
    }

    public String getId() {
        return id;
    }
    public String getProductNum() {
        return productNum;
    }

    /**
     * Reads 0 when the store data carries no isAdmin value.
     */
    public int getIsAdmin() {
        return isAdmin;
    }

    public int getIsAttention() {
        return isAttention;
    }

    /**
     * getItemType and getTemplateType return the same field, so setTemplateType changes which row
     * type the adapter picks. For example, templateType 2 makes getItemType return 2.
     */
    @Override
    public int getItemType() {
        return templateType;
    }

    public int getLevel() {
        return level;
    }

    public String getLogo() {
        return logo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNature() {
        return nature;
    }

    public String getNatureName() {
        return natureName;
    }

    public String getPopularity() {
        return popularity;
    }

    public String getProvinceCity() {
        return provinceCity;
    }

    public List<String> getRoleName() {
        return roleName;
    }

    public String getSerial() {
        return serial;
    }

    public int getStaffStatus() {
        return staffStatus;
    }

    public int getStatus() {
        return status;
    }

    public int getTemplateType() {
        return templateType;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public String getWx() {
        return wx;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setExpand(int expand) {
        this.expand = expand;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setNatureName(String natureName) {
        this.natureName = natureName;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public void setProvinceCity(String provinceCity) {
        this.provinceCity = provinceCity;
    }

    /**
     * Stores the caller's list without copying, so later edits by the caller also change this
     * store's roles.
     */
    public void setRoleName(List<String> roleName) {
        this.roleName = roleName;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setStaffStatus(int staffStatus) {
        this.staffStatus = staffStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
