/*
 * Holds one menu entry's id, name, two icon references, a path and an open flag. It has no logic
 * beyond its getters and setters, and it is Serializable for Java serialization.
 */
package com.syratix.merchant.mvp.model.entity.user;

import java.io.Serializable;

/**
 * One menu entry: icon, name and the app path it opens.
 */
public class UserMenu implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String icon;
    /**
     * A second icon reference, kept separate from icon. Both are stored as strings without any
     * check.
     */
    private String markIcon;
    private String path;
    /**
     * The open flag is an int, not a boolean. It defaults to 0 when it is never set, and the
     * setter does not restrict it to 0 and 1.
     */
    private int isOpen;

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public String getMarkIcon() {
        return markIcon;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setMarkIcon(String markIcon) {
        this.markIcon = markIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
