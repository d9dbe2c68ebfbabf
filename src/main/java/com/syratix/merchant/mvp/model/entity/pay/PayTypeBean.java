package com.syratix.merchant.mvp.model.entity.pay;

import java.io.Serializable;

/**
 * Company bank account used for offline payment.
 */
public class PayTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
