/*
 * Named, lettered group of brands that holds two separate BaseBrand lists, children and list. The
 * class initialises neither, so each stays null until its setter is called.
 */
package com.syratix.merchant.mvp.model.entity.brand;

import java.io.Serializable;
import java.util.List;

public class BrandGroup implements Serializable {

    private static final long serialVersionUID = 1;

    /**
     * children and list are independent fields. Setting one does not affect the other, and the
     * lists are stored as given.
     */
    private List<BaseBrand> children;

    private String id;

    private String letter;

    private List<BaseBrand> list;

    private String name;

    public List<BaseBrand> getChildren() {
        return children;
    }

    public String getId() {
        return id;
    }

    public String getLetter() {
        return letter;
    }

    public List<BaseBrand> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setChildren(List<BaseBrand> children) {
        this.children = children;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setList(List<BaseBrand> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }
}
