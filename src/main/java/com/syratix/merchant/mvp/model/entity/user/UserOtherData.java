/*
 * Holds two badge counts, cart items and unread messages, as ints that read 0 until set.
 */
package com.syratix.merchant.mvp.model.entity.user;

import java.io.Serializable;

public class UserOtherData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 购物车数量
     */
    private int cartTotal;

    public int getCartTotal() {
        return cartTotal;
    }

    /**
     * The returned field is declared below this method, which Java allows because field order does
     * not affect access from methods.
     */
    public int getMessageTotal() {
        return messageTotal;
    }

    /**
     * 未读消息数
     */
    private int messageTotal;

    public void setCartTotal(int cartTotal) {
        this.cartTotal = cartTotal;
    }

    public void setMessageTotal(int messageTotal) {
        this.messageTotal = messageTotal;
    }
}
