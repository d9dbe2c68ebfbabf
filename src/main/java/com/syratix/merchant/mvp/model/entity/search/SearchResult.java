/*
 * Wraps the list of matched products. Unlike the other search types it does not implement
 * Serializable, and the list is null until set.
 */
package com.syratix.merchant.mvp.model.entity.search;

import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;

import java.util.List;

public class SearchResult {//搜索到的结果

    private List<SimpleProduct> result;

    public List<SimpleProduct> getResult() {
        return result;
    }

    public void setResult(List<SimpleProduct> result) {
        this.result = result;
    }
}
