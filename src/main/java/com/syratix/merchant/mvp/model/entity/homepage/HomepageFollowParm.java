/*
 * Collects the paging, filter and sort inputs for a follow query, with page starting at 0 and size
 * at 10 unless set. The sort clause is not stored but rebuilt from the two sort flags on each call
 * to getOrderBy.
 */
package com.syratix.merchant.mvp.model.entity.homepage;

public class HomepageFollowParm {

    private String groupId;
    private String orderBy;
    private int orderByDate;
    private int orderByPrice;
    private int page;
    private int size = 10;
    private String type;

    /**
     * Only a flag equal to 1 gives asc; 0 (the default) and any other value give desc. For
     * example, orderByPrice 1 and orderByDate 0 yield "p.price asc,p.createDate desc", and price
     * is always the first key.
     */
    public String getOrderBy() {
        return "p.price " + (orderByPrice == 1 ? "asc" : "desc") + ",p.createDate " + (orderByDate == 1 ? "asc" : "desc");
    }

    public String getGroupId() {
        return groupId;
    }

    public int getOrderByDate() {
        return orderByDate;
    }

    public int getOrderByPrice() {
        return orderByPrice;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOrderByDate(int orderByDate) {
        this.orderByDate = orderByDate;
    }

    public void setOrderByPrice(int orderByPrice) {
        this.orderByPrice = orderByPrice;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }
}
