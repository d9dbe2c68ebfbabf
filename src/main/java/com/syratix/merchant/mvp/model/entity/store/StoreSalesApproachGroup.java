/*
 * Groups sales channel entries under one heading with an id, name and value. It extends the
 * adapter library's AbstractExpandableItem, typed on StoreSalesApproach, so an expandable list can
 * show it as a collapsible row, and it reports templateType as its item type.
 */
package com.syratix.merchant.mvp.model.entity.store;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺销售渠道分组实体类
 **/

public class StoreSalesApproachGroup extends AbstractExpandableItem<StoreSalesApproach> implements MultiItemEntity, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This list is kept in this class's own field, apart from the sub-item list that
     * AbstractExpandableItem manages.
     */
    private List<StoreSalesApproach> children;
    private String id;
    private String name;
    private String value;
    private int templateType;

    public List<StoreSalesApproach> getChildren() {
        return children;
    }

    public void setChildren(List<StoreSalesApproach> children) {
        this.children = children;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return templateType;
    }

    /**
     * A fixed level of 0 places every group in the outermost tier of the expandable tree.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getValue() {
        return value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
