/*
 * Holds one share-poster template as a plain mutable bean: an id, a name, a QR-code string, a URL
 * and an untyped extra value, each read and written through its own getter and setter with no
 * checks.
 */
package com.syratix.merchant.mvp.model.entity.common;

import java.io.Serializable;

public class SharePosterTemplate implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Typed as Object, so the compiler cannot check it, and serializing the template fails at
     * runtime unless this value is itself serializable or null.
     */
    private Object extraObject;
    private String id;
    private String name;
    private String qrCodeStr;
    private String url;

    public Object getExtraObject() {
        return extraObject;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQrCodeStr() {
        return qrCodeStr;
    }

    public String getUrl() {
        return url;
    }

    public void setExtraObject(Object extraObject) {
        this.extraObject = extraObject;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQrCodeStr(String qrCodeStr) {
        this.qrCodeStr = qrCodeStr;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
