/*
 * Serializable pair of text values for one search term. Both start as null, nothing ties keyword
 * to word, and each is stored and returned unchanged.
 */
package com.syratix.merchant.mvp.model.entity.search;

import java.io.Serializable;

public class SearchKeyword  implements Serializable {
    private static final long serialVersionUID = 1L;//搜索关键字
    private String keyword;
    private String word;

    public String getKeyword() {
        return keyword;
    }

    public String getWord() {
        return word;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
