/*
 * Pairs a store with its ticket string. It does not implement Serializable, though the BaseStore
 * it holds does.
 */
package com.syratix.merchant.mvp.model.entity.store;

/**
 * 店铺授权信息
 */
public class StoreAuthorization {//店铺的认证，和认证码

    /** 基础店铺 */
    private BaseStore store;
    /** 授权码 */
    private String ticket;

    public BaseStore getStore() {
        return store;
    }

    public String getTicket() {
        return ticket;
    }

    public void setStore(BaseStore store) {
        this.store = store;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
