/*
 * Pairs two result lists: like carries UserBrand entries and list carries SimpleProduct entries.
 * Each is null until its setter runs and comes back exactly as stored, since neither getter
 * substitutes an empty list.
 */
package com.syratix.merchant.mvp.model.entity.homepage;

import com.syratix.merchant.mvp.model.entity.brand.UserBrand;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;

import java.io.Serializable;
import java.util.List;

public class HomepageFollowData implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UserBrand> like;
    private List<SimpleProduct> list;

    public List<UserBrand> getLike() {
        return like;
    }

    public List<SimpleProduct> getList() {
        return list;
    }

    public void setLike(List<UserBrand> like) {
        this.like = like;
    }

    public void setList(List<SimpleProduct> list) {
        this.list = list;
    }
}
