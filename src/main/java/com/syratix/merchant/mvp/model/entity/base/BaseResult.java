package com.syratix.merchant.mvp.model.entity.base;

import java.io.Serializable;

/**
 * Generic result wrapper returned inside BaseJson, typed by the item class T.
 */
public class BaseResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;
}
