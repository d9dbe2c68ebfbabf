/*
 * Adds no members to BaseStore and serves as a distinct serializable type.
 */
package com.syratix.merchant.mvp.model.entity.store;

public class SimpleStore extends BaseStore {
    private static final long serialVersionUID = 1L;
}
