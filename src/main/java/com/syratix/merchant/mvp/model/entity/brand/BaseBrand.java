/*
 * Brand record used both as a list row and as an index-bar entry. getItemType returns templateType
 * so a multi-type adapter can pick a layout, and getBaseIndexTag returns letter so brands can be
 * grouped by it. Plain getters and setters carry the remaining fields. SimpleBrand extends it with
 * a detail picture and intro text.
 */
package com.syratix.merchant.mvp.model.entity.brand;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import com.yi2580.indexbar.BaseIndexable;

public class BaseBrand implements MultiItemEntity, Serializable, BaseIndexable {

    private static final long serialVersionUID = 1;

    private int actionType;
    private String cover;
    private String groupName;
    private String id;
    /**
     * isCheck is an int flag rather than a boolean, and the class does not limit its values.
     */
    private int isCheck;
    private String letter;
    private String name;
    private String nameCn;
    private String pid;
    private int templateType;

    public int getActionType() {
        return actionType;
    }

    /**
     * Returns the letter field unchanged, so a null letter yields a null tag.
     */
    @Override
    public String getBaseIndexTag() {
        return getLetter();
    }

    public String getCover() {
        return cover;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public int getIsCheck() {
        return isCheck;
    }

    /**
     * Returns the same value as getTemplateType, so changing templateType through setTemplateType
     * changes the layout type reported here.
     */
    @Override
    public int getItemType() {
        return templateType;
    }

    public String getLetter() {
        return letter;
    }

    public String getName() {
        return name;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getPid() {
        return pid;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }
}
