/*
 * Serializable key/value entry that also serves as a multi-type list row: getItemType returns
 * templateType, so an adapter such as SupportMultiItemQuickAdapter inflates the layout registered
 * for that number. The three-argument constructor sets key, value and type at once; the other
 * fields stay null or 0 until they are set.
 */
package com.syratix.merchant.mvp.model.entity.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Dictionary or statistic entry: key, value and label, plus list display fields.
 */
public class KeyValueBean implements MultiItemEntity, Serializable {

    private static final long serialVersionUID = 1L;

    private String icon;
    private String id;
    /**
     * Int flag returned as stored; an entry that was never given one reads 0.
     */
    private int isCheck;
    private String key;
    private String label;
    private String name;
    private String remark;
    private int templateType;
    private String value;

    public KeyValueBean() {
    }

    /**
     * Sets only key, value and templateType; icon, id, label, name and remark stay null, and
     * isCheck stays 0.
     */
    public KeyValueBean(String key, String value, int templateType) {
        this.key = key;
        this.value = value;
        this.templateType = templateType;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIsCheck() {
        return isCheck;
    }

    /**
     * Returns templateType, so setTemplateType changes which registered layout a multi-type
     * adapter inflates for this entry.
     */
    @Override
    public int getItemType() {
        return templateType;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getValue() {
        return value;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
