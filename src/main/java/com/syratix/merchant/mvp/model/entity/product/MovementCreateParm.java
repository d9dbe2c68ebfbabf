package com.syratix.merchant.mvp.model.entity.product;

import com.syratix.merchant.mvp.model.entity.request.IdParm;

import java.io.Serializable;
import java.util.List;

/**
 * Request for moving products to another warehouse. Passed whole through a Bundle, so it and
 * its products must stay Serializable.
 */
public class MovementCreateParm implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Number of distinct products.
     */
    private int count;
    private String createTime;
    private List<IdParm> products;
    private String remark;
    /**
     * Target warehouse. Set the id and name together.
     */
    private String repertoryId;
    private String repertoryName;
    /**
     * Summed quantity of all products.
     */
    private int sumCount;

    public int getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<IdParm> getProducts() {
        return products;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepertoryId() {
        return repertoryId;
    }

    public String getRepertoryName() {
        return repertoryName;
    }

    public int getSumCount() {
        return sumCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setProducts(List<IdParm> products) {
        this.products = products;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepertoryId(String repertoryId) {
        this.repertoryId = repertoryId;
    }

    public void setRepertoryName(String repertoryName) {
        this.repertoryName = repertoryName;
    }

    public void setSumCount(int sumCount) {
        this.sumCount = sumCount;
    }
}
