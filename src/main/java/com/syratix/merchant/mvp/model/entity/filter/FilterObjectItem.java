/*
 * Represents one selectable filter option that also serves as a multi-type list row. Its
 * templateType is reported as the item type, so a multi-item adapter chooses the row layout from
 * that value, while the other fields carry the option's id, name, type string and int flags.
 */
package com.syratix.merchant.mvp.model.entity.filter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class FilterObjectItem implements Serializable, MultiItemEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 操作类型
     */
    private int actionType;

    /**
     * 业务Id
     */
    private String bussId;

    /**
     * 业务名称
     */
    private String bussName;

    /**
     * 是否选中
     */
    private int isCheck;

    /**
     * Also an int flag, independent of isCheck; nothing here keeps the two in step, and either
     * reads 0 when unset.
     */
    private int isDefault;

    private int templateType;

    /**
     * A String kept apart from templateType; only templateType feeds getItemType.
     */
    private String type;

    public int getActionType() {
        return actionType;
    }

    public String getBussId() {
        return bussId;
    }

    public String getBussName() {
        return bussName;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public int getIsDefault() {
        return isDefault;
    }

    /**
     * Returns templateType, so setTemplateType also changes the view type an adapter assigns to
     * this item; an unset value reads 0.
     */
    @Override
    public int getItemType() {
        return templateType;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getType() {
        return type;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setBussId(String bussId) {
        this.bussId = bussId;
    }

    public void setBussName(String bussName) {
        this.bussName = bussName;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
