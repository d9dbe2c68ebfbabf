/*
 * Holds the two keyword lists shown on the search start page, each a list of SearchKeyword kept by
 * reference.
 */
package com.syratix.merchant.mvp.model.entity.search;

import java.io.Serializable;
import java.util.List;

public class SearchHomepage implements Serializable {
    private static final long serialVersionUID = 1L;//搜索商品首页
    private List<SearchKeyword> hotWord;//热搜
    private List<SearchKeyword> recentWord;//最近搜索

    /**
     * Returns the stored list itself, so changes made to it show up in this object; it is null
     * until set.
     */
    public List<SearchKeyword> getHotWord() {
        return hotWord;
    }

    public List<SearchKeyword> getRecentWord() {
        return recentWord;
    }

    public void setHotWord(List<SearchKeyword> hotWord) {
        this.hotWord = hotWord;
    }

    public void setRecentWord(List<SearchKeyword> recentWord) {
        this.recentWord = recentWord;
    }
}
