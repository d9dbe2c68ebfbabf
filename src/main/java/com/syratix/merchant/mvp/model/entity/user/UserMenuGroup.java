/*
 * Describes one group of menu entries and ads as a row for a multi-item list adapter through the
 * adapter library's MultiItemEntity. getItemType returns templateType, so the template number
 * decides which view type the row gets. The group carries its own menus and ads.
 */
package com.syratix.merchant.mvp.model.entity.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syratix.merchant.mvp.model.entity.common.AdBean;

import java.io.Serializable;
import java.util.List;

public class UserMenuGroup implements Serializable,MultiItemEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 类别Id
     */
    private String id;

    /**
     * 类别名称
     */
    private String name;

    /**
     * 显示图标
     */
    private String icon;

    /**
     * 菜单模板类型
     */
    private int templateType;

    /**
     * 广告列表
     */
    private List<AdBean> adList;

    /**
     * 菜单列表
     */
    private List<UserMenu> menus;

    public List<AdBean> getAdList() {
        return adList;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the same field as getTemplateType, so setTemplateType also changes the view type; a
     * group with no template set reports 0.
     */
    @Override
    public int getItemType() {
        return templateType;
    }

    public List<UserMenu> getMenus() {
        return menus;
    }

    public String getName() {
        return name;
    }

    public int getTemplateType() {
        return templateType;
    }

    /**
     * Stores the given list itself, not a copy, and setMenus does the same. Serializing the group
     * also serializes both lists, so their elements must be serializable too.
     */
    public void setAdList(List<AdBean> adList) {
        this.adList = adList;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMenus(List<UserMenu> menus) {
        this.menus = menus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }
}
