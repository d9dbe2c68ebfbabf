/*
 * Groups a list of filter items under a letter string and a sub-letter string, with plain
 * accessors and no sorting or checks on the list.
 */
package com.syratix.merchant.mvp.model.entity.filter;

import java.io.Serializable;
import java.util.List;

public class FilterOtherAttr implements Serializable {

    private static final long serialVersionUID = 1L;

    private String letter;

    /**
     * Typed as the List interface, so serializing the object needs a serializable list
     * implementation or null here.
     */
    private List<FilterObjectItem> list;

    private String subLetter;

    public String getLetter() {
        return letter;
    }

    public List<FilterObjectItem> getList() {
        return list;
    }

    public String getSubLetter() {
        return subLetter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setList(List<FilterObjectItem> list) {
        this.list = list;
    }

    public void setSubLetter(String subLetter) {
        this.subLetter = subLetter;
    }
}
