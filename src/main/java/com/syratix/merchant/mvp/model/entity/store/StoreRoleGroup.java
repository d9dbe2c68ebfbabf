/*
 * Pairs one StoreRole with a list of StoreRoleMenuGroup entries under features, so the role and
 * its menu groups travel as one serializable object.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;
import java.util.List;

public class StoreRoleGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept by reference and null until set.
     */
    private List<StoreRoleMenuGroup> features;

    private StoreRole role;

    public List<StoreRoleMenuGroup> getFeatures() {
        return features;
    }

    public StoreRole getRole() {
        return role;
    }

    public void setFeatures(List<StoreRoleMenuGroup> features) {
        this.features = features;
    }

    public void setRole(StoreRole role) {
        this.role = role;
    }
}
