package com.syratix.merchant.mvp.model.entity.request;

import java.io.Serializable;

/**
 * 登录参数. Passed whole through a Bundle between the login screens.
 */
public class LoginParm implements Serializable {
    private static final long serialVersionUID = 1L;

    private String accessToken;
    private String code;
    private String headImg;
    /**
     * 邀请码: the invitation code a new account registers with.
     */
    private String inviteCode;
    private String mobile;
    private String nickname;
    private String openid;
    private String storeSerialXjm;
    /**
     * Login type, set by the presenter before binding (3 phone, 4 third party).
     */
    private int type;
    private String unionid;

    public LoginParm() {
    }

    public LoginParm(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }

    /**
     * Token login: the token is kept in accessToken.
     */
    public LoginParm(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * WeChat login. All four parameters are Strings, so keep the order openid, unionid, nickname,
     * headImg.
     */
    public LoginParm(String openid, String unionid, String nickname, String headImg) {
        this.openid = openid;
        this.unionid = unionid;
        this.nickname = nickname;
        this.headImg = headImg;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getCode() {
        return code;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getStoreSerialXjm() {
        return storeSerialXjm;
    }

    public int getType() {
        return type;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setStoreSerialXjm(String storeSerialXjm) {
        this.storeSerialXjm = storeSerialXjm;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
