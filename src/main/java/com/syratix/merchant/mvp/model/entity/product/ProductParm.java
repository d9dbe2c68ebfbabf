package com.syratix.merchant.mvp.model.entity.product;

/**
 * Request body for adding a product to the cart.
 */
public class ProductParm {
}
