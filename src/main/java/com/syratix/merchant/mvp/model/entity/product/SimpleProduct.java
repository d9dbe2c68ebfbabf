/*
 * Adds nothing to BaseProduct except its own serialVersionUID.
 */
package com.syratix.merchant.mvp.model.entity.product;

public class SimpleProduct extends BaseProduct {
    private static final long serialVersionUID = 1L;
}
