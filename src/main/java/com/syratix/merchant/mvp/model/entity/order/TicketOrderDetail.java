/*
 * Serializable detail entity that declares only its serialization version id and no fields.
 */
package com.syratix.merchant.mvp.model.entity.order;

import java.io.Serializable;

/**
 * 票务订单详情
 */
public class TicketOrderDetail implements Serializable {
    private static final long serialVersionUID = 1L;
}
