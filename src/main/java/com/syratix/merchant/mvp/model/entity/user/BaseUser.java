/*
 * Holds a user's profile as plain fields, each with a getter and setter and no checks or derived
 * values, so a getter returns exactly what its setter received. Text fields are null and int
 * fields are 0 until set. Because the class is Serializable, instances of it and of its subclasses
 * can be written and read with Java serialization.
 */
package com.syratix.merchant.mvp.model.entity.user;

import java.io.Serializable;

public class BaseUser implements Serializable {

    /**
     * Fixed at 1 so that previously serialized instances still load after fields are added or
     * removed; changing the number makes that earlier data fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private String id;

    /**
     * 用户昵称
     */
    private String nickname;

    /**
     * 头像<br/>
     */
    private String avatar;

    /**
     * 手机号<br/>
     */
    private String mobile;

    /**
     * 姓名
     */
    private String name;

    /**
     * 微信号
     */
    private String weixin;

    /**
     * 是否绑定微信
     */
    private int isBindWX;

    /**
     * 是否授权微信
     */
    private int hasBindWX;

    /**
     * 最后一次登录时间
     */
    private int lastLoginTime;

    /**
     * 绑定店铺个数
     */
    private int bindStore;

    /**
     * 待绑定店铺个数
     */
    private int noBindStore;

    public String getAvatar() {
        return avatar;
    }

    public int getBindStore() {
        return bindStore;
    }

    public int getHasBindWX() {
        return hasBindWX;
    }

    public String getId() {
        return id;
    }

    /**
     * This value and getHasBindWX are plain ints rather than booleans, and no constants in this
     * class fix their values; each reads 0 until its setter runs.
     */
    public int getIsBindWX() {
        return isBindWX;
    }

    /**
     * The login time is kept as an int, with no unit or conversion applied here.
     */
    public int getLastLoginTime() {
        return lastLoginTime;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNoBindStore() {
        return noBindStore;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindStore(int bindStore) {
        this.bindStore = bindStore;
    }

    public void setHasBindWX(int hasBindWX) {
        this.hasBindWX = hasBindWX;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBindWX(int isBindWX) {
        this.isBindWX = isBindWX;
    }

    public void setLastLoginTime(int lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNoBindStore(int noBindStore) {
        this.noBindStore = noBindStore;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
