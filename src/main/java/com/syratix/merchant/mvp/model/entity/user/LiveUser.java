package com.syratix.merchant.mvp.model.entity.user;

import java.io.Serializable;

/**
 * User shown in a live room chat message.
 */
public class LiveUser implements Serializable {

    private static final long serialVersionUID = 1L;
}
