package com.syratix.merchant.mvp.model.entity.pay;

import java.io.Serializable;

/**
 * The whole shopping cart as returned by the cart calls.
 */
public class ShoppingCartData implements Serializable {
    private static final long serialVersionUID = 1L;
}
