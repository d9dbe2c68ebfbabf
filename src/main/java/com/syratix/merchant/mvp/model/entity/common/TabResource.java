/*
 * Holds one tab entry with an id, a pid, a picture string and a group name, plus a readable
 * toString for logging.
 */
package com.syratix.merchant.mvp.model.entity.common;

import java.io.Serializable;

public class TabResource implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String pid;

    private String pic;

    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getPid() {
        return pid;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Quotes every value except id, so an unset id prints as id=null while an unset pic prints as
     * pic='null'.
     */
    @Override
    public String toString() {
        return "TabResource{" +
                "id=" + id +
                ", pid='" + pid + '\'' +
                ", pic='" + pic + '\'' +
                ", groupName='" + groupName + '\'' +
                '}';
    }
}
