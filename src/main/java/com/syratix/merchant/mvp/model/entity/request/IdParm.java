/*
 * Wraps a single id string so that one id can be passed or serialized as an object.
 */
package com.syratix.merchant.mvp.model.entity.request;

import java.io.Serializable;

/**
 * A single id as a request item.
 */
public class IdParm implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * Leaves id null until setId is called.
     */
    public IdParm() {
    }

    public IdParm(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
