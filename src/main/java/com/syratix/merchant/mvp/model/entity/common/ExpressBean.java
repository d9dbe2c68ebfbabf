/*
 * Plain holder for one express entry with an id, a code and a name. Unlike most entities here, it
 * is not Serializable.
 */
package com.syratix.merchant.mvp.model.entity.common;

public class ExpressBean {

    private String expressCode;
    private String expressName;
    private String id;

    public String getExpressCode() {
        return expressCode;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getId() {
        return id;
    }

    public void setExpressCode(String expressCode) {
        this.expressCode = expressCode;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
