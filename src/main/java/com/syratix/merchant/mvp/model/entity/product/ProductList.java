/*
 * A Serializable wrapper around one list of BaseProduct items. The list is null until setList
 * stores the caller's reference.
 */
package com.syratix.merchant.mvp.model.entity.product;

import java.io.Serializable;
import java.util.List;

public class ProductList implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<BaseProduct> list;

    public List<BaseProduct> getList() {
        return list;
    }

    public void setList(List<BaseProduct> list) {
        this.list = list;
    }
}
