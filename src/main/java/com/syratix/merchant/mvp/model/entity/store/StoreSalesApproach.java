/*
 * Describes one sales channel as a flat record: id, name, and the name and value of its parent
 * group. As a MultiItemEntity it is laid out by templateType in a multi-type list; Serializable
 * lets it be passed as one object.
 */
package com.syratix.merchant.mvp.model.entity.store;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 店铺销售渠道实体类
 **/

public class StoreSalesApproach implements MultiItemEntity, Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    /**
     * The parent is held as two strings, not as a reference to a group object, so each entry
     * carries its group label by itself.
     */
    private String parentName;
    private String parentValue;
    private int templateType;

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return templateType;
    }

    public String getName() {
        return name;
    }

    public String getParentName() {
        return parentName;
    }

    public String getParentValue() {
        return parentValue;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setParentValue(String parentValue) {
        this.parentValue = parentValue;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }
}
