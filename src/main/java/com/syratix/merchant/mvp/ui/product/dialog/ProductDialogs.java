/*
 * Holds an empty final class with no fields or methods.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

public final class ProductDialogs {
}
