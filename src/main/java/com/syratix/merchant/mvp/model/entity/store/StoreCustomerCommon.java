/*
 * Groups customers under one index letter, with a second sub-letter string and the customer list
 * for that group. All three are null until set, and the list is kept by reference.
 */
package com.syratix.merchant.mvp.model.entity.store;

import java.io.Serializable;
import java.util.List;

public class StoreCustomerCommon implements Serializable {//按字母分组的客户
    private static final long serialVersionUID = 1L;
    private String letter;
    private List<StoreCustomer> list;
    private String subLetter;

    public String getLetter() {
        return letter;
    }

    public List<StoreCustomer> getList() {
        return list;
    }

    public String getSubLetter() {
        return subLetter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setList(List<StoreCustomer> list) {
        this.list = list;
    }

    public void setSubLetter(String subLetter) {
        this.subLetter = subLetter;
    }
}
