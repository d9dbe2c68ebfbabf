/*
 * Holds the result of a push registration: an account plus two separate tokens, token and
 * otherToken, each set independently. It is not Serializable.
 */
package com.syratix.merchant.mvp.model.entity.common;

public class PushRegisterResult {
    private String account;
    private String otherToken;
    private String token;

    public String getAccount() {
        return account;
    }

    public String getOtherToken() {
        return otherToken;
    }

    public String getToken() {
        return token;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setOtherToken(String otherToken) {
        this.otherToken = otherToken;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
