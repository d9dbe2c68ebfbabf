package com.syratix.merchant.mvp.model.entity.pay;

import java.io.Serializable;

/**
 * Cashier data for an order number.
 */
public class PayOrder implements Serializable {
    private static final long serialVersionUID = 1L;
}
