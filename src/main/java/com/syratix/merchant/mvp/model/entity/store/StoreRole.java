/*
 * Describes one store role as plain serializable data: id, name, intro, two employee strings, a
 * list of menu id strings and an int checked flag, each returned exactly as set.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;
import java.util.List;

public class StoreRole implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * An int, not a boolean, so it reads 0 when never set; which values mean checked is decided
     * outside this class.
     */
    private int checked;

    private String employees;

    /**
     * employees and employeesCount are both Strings and are set apart; nothing derives the count
     * from the other field.
     */
    private String employeesCount;

    private String id;

    private String intro;

    /**
     * Stored by reference: the setter keeps the caller's list, and null stays null rather than
     * becoming an empty list.
     */
    private List<String> menuIds;

    private String name;

    public int getChecked() {
        return checked;
    }

    public String getEmployees() {
        return employees;
    }

    public String getEmployeesCount() {
        return employeesCount;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public List<String> getMenuIds() {
        return menuIds;
    }

    public String getName() {
        return name;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public void setEmployees(String employees) {
        this.employees = employees;
    }

    public void setEmployeesCount(String employeesCount) {
        this.employeesCount = employeesCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMenuIds(List<String> menuIds) {
        this.menuIds = menuIds;
    }

    public void setName(String name) {
        this.name = name;
    }
}
