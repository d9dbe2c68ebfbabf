/*
 * Describes a store linked to a user: a record id, the store id, a logo, a name and two creation
 * counts. All six values are Strings with plain accessors, each null until set, and the class is
 * Serializable.
 */
package com.syratix.merchant.mvp.model.entity.user;

import java.io.Serializable;

public class UserStore implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 领取分销数量
     */
    private String createCount;

    /**
     * 创建数量
     */
    private String createNum;

    /**
     * id
     */
    private String id;

    /**
     * 店铺Id
     */
    private String storeId;

    /**
     * 店铺logo
     */
    private String storeLogo;

    /**
     * 店铺名字
     */
    private String storeName;

    /**
     * The counts are text, so comparing them as Strings puts "10" before "9"; parse them before
     * comparing numerically.
     */
    public String getCreateCount() {
        return createCount;
    }

    public String getCreateNum() {
        return createNum;
    }

    /**
     * getId and getStoreId return separate fields, and nothing here ties the two together or keeps
     * them equal.
     */
    public String getId() {
        return id;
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

    public void setCreateCount(String createCount) {
        this.createCount = createCount;
    }

    public void setCreateNum(String createNum) {
        this.createNum = createNum;
    }

    public void setId(String id) {
        this.id = id;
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
}
