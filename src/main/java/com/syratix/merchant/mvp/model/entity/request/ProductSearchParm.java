/*
 * Holds search and paging options for a product query: int values, a list of repertory ids, a
 * search text and a timestamp string. No constructor or defaults are given, so every int starts at
 * 0 and every reference at null until set. No method checks ranges, so a page or size of 0 or
 * below is stored unchanged.
 */
package com.syratix.merchant.mvp.model.entity.request;

import java.util.List;

public class ProductSearchParm {
    /**
     * createTime is an int here, while timestamp below is a String, and neither is parsed or
     * converted in this class.
     */
    private int createTime;
    private int isDisplay;
    private int num;
    private int page;
    private int price;
    /**
     * repertoryId is a list despite its singular name, and setRepertoryId stores the caller's list
     * reference as given.
     */
    private List<String> repertoryId;
    private String searchName;
    private int size;
    private String timestamp;

    public int getCreateTime() {
        return createTime;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public int getNum() {
        return num;
    }

    public int getPage() {
        return page;
    }

    public int getPrice() {
        return price;
    }

    public List<String> getRepertoryId() {
        return repertoryId;
    }

    public String getSearchName() {
        return searchName;
    }

    public int getSize() {
        return size;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRepertoryId(List<String> repertoryId) {
        this.repertoryId = repertoryId;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
