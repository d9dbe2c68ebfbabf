package com.syratix.merchant.mvp.model.entity.common;

import java.io.Serializable;

/**
 * App configuration returned by the app config endpoint.
 */
public class AppConfigBean implements Serializable {

    private static final long serialVersionUID = 1L;
}
