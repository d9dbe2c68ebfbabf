/*
 * Carries a numeric business error code alongside the message of an unchecked exception, with
 * named int codes that handlers can compare against getErrorCode().
 */
package com.syratix.merchant.app.util;

/**
 * 业务异常
 */

public class BusinessException extends RuntimeException {

    public static final int ERROR_ACCOUNT_TOKEN = 1006;
    public static final int ERROR_PHONE_CODE = 1003;

    public static final int ERROR_ACCOUNT_BIND_PHONE = 1009;
    /** 手机号未注册：需填写邀请码注册 */
    public static final int ERROR_ACCOUNT_NEED_INVITE = 1010;

    public static final int ERROR_STORE_TOKEN = 1012;
    public static final int ERROR_STORE_TOKEN_DISABLE = 1013;

    public static final int ERROR_ACCOUNT_OTHER_LOGIN = 4001; // 账户其他设备登录

    private int mErrorCode;

    /**
     * The message goes to RuntimeException while the code is kept apart, so handlers can branch on
     * the code instead of parsing text.
     */
    public BusinessException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.mErrorCode = errorCode;
    }

    /**
     * 返回错误码
     * @return errcode
     */
    public int getErrorCode() {
        return mErrorCode;
    }
}
