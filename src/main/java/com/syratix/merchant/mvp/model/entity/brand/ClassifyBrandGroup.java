/*
 * Generic container that splits items of type T into a main group list and a hotBrand list. Both
 * stay null until set.
 */
package com.syratix.merchant.mvp.model.entity.brand;

import java.io.Serializable;
import java.util.List;

public class ClassifyBrandGroup<T> implements Serializable {

    private static final long serialVersionUID = 1;

    private List<T> group;
    private List<T> hotBrand;

    public List<T> getGroup() {
        return group;
    }

    public List<T> getHotBrand() {
        return hotBrand;
    }

    public void setGroup(List<T> group) {
        this.group = group;
    }

    public void setHotBrand(List<T> hotBrand) {
        this.hotBrand = hotBrand;
    }
}
