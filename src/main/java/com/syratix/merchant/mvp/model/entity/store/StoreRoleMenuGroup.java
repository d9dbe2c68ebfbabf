/*
 * Holds one node of a role-menu tree: id, name, its own menu entries, nested child groups and two
 * integer codes. Implementing MultiItemEntity lets a multi-type list adapter pick a row layout per
 * item, and Serializable lets the whole tree be passed as one object.
 */
package com.syratix.merchant.mvp.model.entity.store;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺角色菜单组实体类
 **/

public class StoreRoleMenuGroup implements MultiItemEntity, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Children are of this same class, so groups can nest to any depth; the list is null until
     * set.
     */
    private List<StoreRoleMenuGroup> children;
    private String id;
    private String name;
    private List<StoreRoleMenu> menus;
    private int type;
    private int templateType;

    public List<StoreRoleMenuGroup> getChildren() {
        return children;
    }

    public void setChildren(List<StoreRoleMenuGroup> children) {
        this.children = children;
    }

    public String getId() {
        return id;
    }

    /**
     * The layout comes from templateType, not from type; the two are set independently.
     */
    @Override
    public int getItemType() {
        return templateType;
    }

    public List<StoreRoleMenu> getMenus() {
        return menus;
    }

    public String getName() {
        return name;
    }

    public int getTemplateType() {
        return templateType;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMenus(List<StoreRoleMenu> menus) {
        this.menus = menus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
