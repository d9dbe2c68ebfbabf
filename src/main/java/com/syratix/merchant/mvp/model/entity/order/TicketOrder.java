/*
 * Serializable entity with no data fields, only its serialization version id.
 */
package com.syratix.merchant.mvp.model.entity.order;

import java.io.Serializable;

/**
 * 票务订单
 */
public class TicketOrder implements Serializable {
    private static final long serialVersionUID = 1L;
}
