/*
 * Describes one product line for order creation: the product id, the quantity and a modified
 * price, all as strings.
 */
package com.syratix.merchant.mvp.model.entity.order;

public class OrderCreateProduct {

    private String num;
    private String modifyPrice;
    private String productId;

    /**
     * The argument order is num, productId, modifyPrice, which differs from the field order. All
     * three are strings, so swapping arguments still compiles with no error.
     */
    public OrderCreateProduct(String num, String productId, String modifyPrice) {
        this.num = num;
        this.productId = productId;
        this.modifyPrice = modifyPrice;
    }

    public String getModifyPrice() {
        return modifyPrice;
    }

    public String getNum() {
        return num;
    }

    public String getProductId() {
        return productId;
    }

    public void setModifyPrice(String modifyPrice) {
        this.modifyPrice = modifyPrice;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
