/*
 * Groups store users under a letter and a sub-letter as a Serializable holder with no logic of its
 * own; StoreUserGroup embeds one as its commonVo.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺通用用户实体类
 **/

public class StoreUserCommon implements Serializable {

    private static final long serialVersionUID = 1L;

    private String letter;
    /**
     * Null until setList is called, so callers that iterate it should check first.
     */
    private List<StoreUser> list;
    private String subLetter;

    public String getLetter() {
        return letter;
    }

    public List<StoreUser> getList() {
        return list;
    }

    public String getSubLetter() {
        return subLetter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setList(List<StoreUser> list) {
        this.list = list;
    }

    public void setSubLetter(String subLetter) {
        this.subLetter = subLetter;
    }
}
