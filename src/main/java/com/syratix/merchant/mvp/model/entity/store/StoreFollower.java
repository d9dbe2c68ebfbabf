/*
 * Holds the avatar image reference and display name of one follower as strings. It is Serializable
 * so a whole instance can be written by Java serialization.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;

/**
 * A user following the store.
 */
public class StoreFollower implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The image reference is stored as given, unchecked, and stays null until it is set.
     */
    private String headImage;
    private String userName;

    public String getHeadImage() {
        return headImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
