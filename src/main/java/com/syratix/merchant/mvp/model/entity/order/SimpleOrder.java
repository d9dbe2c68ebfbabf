/*
 * Order record from BaseOrder extended with its list of products; the list is stored and returned
 * as given, so every holder of it shares the same list.
 */
package com.syratix.merchant.mvp.model.entity.order;

import com.syratix.merchant.mvp.model.entity.product.BaseProduct;

import java.util.List;

/**
 * Order with its products, as shown in order lists.
 */
public class SimpleOrder extends BaseOrder {
    private static final long serialVersionUID = 1L;

    private List<BaseProduct> products;

    public List<BaseProduct> getProducts() {
        return products;
    }

    public void setProducts(List<BaseProduct> products) {
        this.products = products;
    }
}
