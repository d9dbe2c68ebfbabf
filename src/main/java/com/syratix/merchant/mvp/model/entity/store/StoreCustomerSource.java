/*
 * Serializable customer source entry with an id, a name and three int flags. It can be built
 * empty, from a name alone, or from an id and a name.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;

public class StoreCustomerSource implements Serializable {//客户来源
    private static final long serialVersionUID = 1L;
    private int isChecked;
    private int isDefault;
    private int isDelete_Android;
    private String id;
    private String name;

    public StoreCustomerSource() {

    }

    /**
     * Leaves id null and all three flags at 0. For example, new StoreCustomerSource("x") has name
     * x, id null and isChecked 0.
     */
    public StoreCustomerSource(String name) {
        this.name = name;
    }

    /**
     * The flags still start at 0 here, so a caller wanting a default or checked entry must set
     * them afterwards.
     */
    public StoreCustomerSource(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsDelete_Android() {
        return isDelete_Android;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsDelete_Android(int isDelete_Android) {
        this.isDelete_Android = isDelete_Android;
    }

    public void setName(String name) {
        this.name = name;
    }
}
