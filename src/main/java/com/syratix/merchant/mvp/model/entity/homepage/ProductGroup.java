/*
 * Binds an id and a txt label to one list of SimpleProduct entries, which stays null until
 * setProduct runs. The list is stored and returned as the same reference, so edits made through
 * either holder show in the other.
 */
package com.syratix.merchant.mvp.model.entity.homepage;

import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;

import java.io.Serializable;
import java.util.List;

public class ProductGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private List<SimpleProduct> product;
    private String txt;

    public String getId() {
        return id;
    }

    public List<SimpleProduct> getProduct() {
        return product;
    }

    public String getTxt() {
        return txt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProduct(List<SimpleProduct> product) {
        this.product = product;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }


}
