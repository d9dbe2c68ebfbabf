/*
 * Holds a user signature with its expiry time, both as plain strings that this class never parses,
 * compares or checks for expiry.
 */
package com.syratix.merchant.mvp.model.entity.im;

public class UserSigBean {
    private String sigExpireTime;
    private String userSig;

    public String getSigExpireTime() {
        return sigExpireTime;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setSigExpireTime(String sigExpireTime) {
        this.sigExpireTime = sigExpireTime;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
