package com.syratix.merchant.mvp.model.entity.message;

/**
 * EventBus message about a product change: product id and event type.
 */
public class ProductEventMessage {

    private String id;
    private int type;

    public ProductEventMessage(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
