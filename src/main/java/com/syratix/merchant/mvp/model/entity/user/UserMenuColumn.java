/*
 * Pairs a name and an icon with a list of UserMenuGroup entries. The setter stores the list
 * reference and the getter returns that same reference, so a change made through either side is
 * shared.
 */
package com.syratix.merchant.mvp.model.entity.user;

import java.io.Serializable;
import java.util.List;

/**
 * A menu column: name, icon and its menu groups.
 */
public class UserMenuColumn implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String icon;
    /**
     * Stays null until setGroups is called, so callers must check it before iterating.
     */
    private List<UserMenuGroup> groups;

    public List<UserMenuGroup> getGroups() {
        return groups;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setGroups(List<UserMenuGroup> groups) {
        this.groups = groups;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
