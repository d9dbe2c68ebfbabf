/*
 * Serializable bean for one permission entry. It pairs a key with whether the user holds the
 * permission and whether the feature is enabled, plus a level, a description and a type.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;

/**
 * 门店权限
 */
public class OptionPermission implements Serializable {//门店权限类

    private static final long serialVersionUID = 1L;

    /** 该用户是否有该权限 */
    private int isHas;
    /** 该功能是否开通 */
    private int isTrue;
    /** 权限标识 */
    private String key;
    /** 等级 */
    private int level;
    /** 功能说明 */
    private String msg;
    /** 类型 */
    private String type;

    /**
     * isHas and isTrue are separate ints, both 0 when not set. Nothing here combines them, so a
     * caller checking access must read both.
     */
    public int getIsHas() {
        return isHas;
    }

    public int getIsTrue() {
        return isTrue;
    }

    public String getKey() {
        return key;
    }

    public int getLevel() {
        return level;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public void setIsHas(int isHas) {
        this.isHas = isHas;
    }

    public void setIsTrue(int isTrue) {
        this.isTrue = isTrue;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMsg(String msg) {//功能说明
        this.msg = msg;
    }

    public void setType(String type) {
        this.type = type;
    }
}
