package com.syratix.merchant.mvp.model.entity.common;

import java.io.Serializable;

/**
 * Shipping address sent to and read from the address endpoints.
 */
public class AddressBean implements Serializable {

    private static final long serialVersionUID = 1L;
}
