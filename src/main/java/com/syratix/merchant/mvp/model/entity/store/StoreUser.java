/*
 * Holds one store staff member: profile fields, activity counts, last login time, assigned roles
 * and several integer flags. Implementing MultiItemEntity lets a multi-type list adapter choose
 * the row layout from templateType, and Serializable lets a user be handed between screens as one
 * object. Lists of these users are wrapped by StoreUserList, StoreUserCommon and StoreUserGroup.
 */
package com.syratix.merchant.mvp.model.entity.store;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺用户实体类
 **/

public class StoreUser implements MultiItemEntity, Serializable {

    private static final long serialVersionUID = 1L;

    private String avatar;
    /**
     * The consignment, order and recycling counts are strings, so they must be parsed before
     * comparing or summing, and they stay null when absent.
     */
    private String consignCount;
    private int gender;
    private String id;
    /**
     * isAdmin and isCheck are int codes, not booleans, and like the other int fields they read 0
     * when never set.
     */
    private int isAdmin;
    private int isCheck;
    /**
     * The last login time is kept as an unparsed string.
     */
    private String lastLoginTime;
    private String mobile;
    private String nickname;
    private String orderCount;
    private String recyclingCount;
    /**
     * roleIds and roles are two separate lists; nothing here keeps them in step, so code that
     * edits one must update the other itself.
     */
    private List<String> roleIds;
    private List<StoreRole> roles;
    private int status;
    private int templateType;

    public String getAvatar() {
        return avatar;
    }

    public String getConsignCount() {
        return consignCount;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getIsCheck() {
        return isCheck;
    }

    /**
     * The row layout comes from templateType alone, independent of status or isAdmin.
     */
    @Override
    public int getItemType() {
        return templateType;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getRecyclingCount() {
        return recyclingCount;
    }

    public List<String> getRoleIds() {
        return roleIds;
    }

    public List<StoreRole> getRoles() {
        return roles;
    }

    public int getStatus() {
        return status;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setConsignCount(String consignCount) {
        this.consignCount = consignCount;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setRecyclingCount(String recyclingCount) {
        this.recyclingCount = recyclingCount;
    }

    public void setRoleIds(List<String> roleIds) {
        this.roleIds = roleIds;
    }

    public void setRoles(List<StoreRole> roles) {
        this.roles = roles;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }
}
