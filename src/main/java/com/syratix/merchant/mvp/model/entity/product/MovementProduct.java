/*
 * Holds one product line of a movement record as plain strings that are filled through the setters
 * and read back through the getters, with no field checked or converted. It is Serializable, so a
 * whole instance can be written by Java serialization.
 */
package com.syratix.merchant.mvp.model.entity.product;

import java.io.Serializable;

/**
 * One moved product in a movement record, with its source and target warehouse.
 */
public class MovementProduct implements Serializable {
    /**
     * Fixed at 1 so that serialized instances stay readable across builds while the field set
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The timestamp is kept as an unparsed string, in whatever format the setter was given.
     */
    private String createTime;
    private String fromRepertoryName;
    private String productCover;
    private String productId;
    private String productName;
    /**
     * The count is kept as text, as received. A caller that does arithmetic must parse it and
     * handle null or non-numeric values itself.
     */
    private String productNum;
    private String toRepertoryName;

    public String getCreateTime() {
        return createTime;
    }

    public String getFromRepertoryName() {
        return fromRepertoryName;
    }

    public String getProductCover() {
        return productCover;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNum() {
        return productNum;
    }

    public String getToRepertoryName() {
        return toRepertoryName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFromRepertoryName(String fromRepertoryName) {
        this.fromRepertoryName = fromRepertoryName;
    }

    public void setProductCover(String productCover) {
        this.productCover = productCover;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public void setToRepertoryName(String toRepertoryName) {
        this.toRepertoryName = toRepertoryName;
    }
}
