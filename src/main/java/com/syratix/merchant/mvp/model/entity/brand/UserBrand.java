package com.syratix.merchant.mvp.model.entity.brand;

import java.io.Serializable;

/**
 * Brand entry in a user's liked-brands list on the homepage follow tab.
 */
public class UserBrand implements Serializable {

    private static final long serialVersionUID = 1L;
}
