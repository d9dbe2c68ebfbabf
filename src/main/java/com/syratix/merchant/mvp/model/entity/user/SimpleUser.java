/*
 * Extends BaseUser with an invite code, an invite link and a token, and defines int codes for
 * sign-in channels and account types that this class never reads. WeChat and Huawei use 3 and 4 in
 * both sets; 0 exists only as an account type, and 1 and 2 only as channels.
 */
package com.syratix.merchant.mvp.model.entity.user;

public class SimpleUser extends BaseUser {

    /**
     * QQ
     */
    public final static int SNS_QQ = 1;
    /**
     * 微信
     */
    public final static int SNS_WECHAT = 3;
    /**
     * 新浪微博
     */
    public final static int SNS_SINA = 2;
    /**
     * 华为账号登录
     */
    public final static int SNS_HW = 4;

    /**
     * 手机号
     */
    public final static int ACCOUNT_TYPE_PHONE = 0;

    /**
     * WECHAT
     */
    public final static int ACCOUNT_TYPE_WECHAT = 3;

    /**
     * HUAWEI
     */
    public final static int ACCOUNT_TYPE_HUAWEI = 4;

    /**
     * This class keeps its own version number, which governs serialized SimpleUser data separately
     * from BaseUser's.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 邀请码
     */
    private String inviteCode;

    /**
     * 分享邀请地址
     */
    private String inviteUrl;

    /**
     * Token
     */
    private String token;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getToken() {
        return token;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
