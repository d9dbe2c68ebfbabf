/*
 * Bundles search filters and paging values for one request. The string filters stay null and the
 * int fields stay 0 when they are never set, so an unset page cannot be told apart from page 0.
 */
package com.syratix.merchant.mvp.model.entity.search;

/**
 * Search and paging request. page and size are ints; a size of 0 means unset.
 */
public class SearchParm {
    private String code;
    private String groupId;
    private String id;
    /**
     * The page number is an int, so an unset page reads as 0. Nothing here says whether counting
     * starts at 0 or at 1.
     */
    private int page;
    /**
     * Holds the free-text search term, which is null when it is not set.
     */
    private String searchName;
    /**
     * The setter accepts any int, including a negative one, with no check.
     */
    private int size;
    private String storeId;
    private String value;

    public String getCode() {
        return code;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public int getPage() {
        return page;
    }

    public String getSearchName() {
        return searchName;
    }

    public int getSize() {
        return size;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getValue() {
        return value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
