/*
 * One menu entry for a role: an id, a name, an int isCheck flag and a list of KeyValueBean radio
 * labels, all plain serializable data returned as set.
 */
package com.syratix.merchant.mvp.model.entity.store;

import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;

import java.io.Serializable;
import java.util.List;

public class StoreRoleMenu implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * An int flag that reads 0 when never set, so an absent value and an explicit 0 look the same.
     */
    private int isCheck;

    private String name;

    /**
     * Kept by reference: setRadioLabels stores the caller's list, getRadioLabels returns that same
     * list, and it is null until set.
     */
    private List<KeyValueBean> radioLabels;

    public String getId() {
        return id;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public String getName() {
        return name;
    }

    public List<KeyValueBean> getRadioLabels() {
        return radioLabels;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRadioLabels(List<KeyValueBean> radioLabels) {
        this.radioLabels = radioLabels;
    }
}
