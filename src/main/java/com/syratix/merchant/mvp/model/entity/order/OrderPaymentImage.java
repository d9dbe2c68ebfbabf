/*
 * Wraps one payment voucher image URL so the multi-image widget can show it through
 * ImagePathSource.
 */
package com.syratix.merchant.mvp.model.entity.order;

import java.io.Serializable;

import com.syratix.merchant.widget.multiimage.ImagePathSource;

public class OrderPaymentImage implements ImagePathSource, Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String voucherUrl;

    public OrderPaymentImage() {
    }

    public OrderPaymentImage(String voucherUrl) {
        this.voucherUrl = voucherUrl;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getImagePath() {
        return getVoucherUrl();
    }

    public String getVoucherUrl() {
        return voucherUrl;
    }

    /**
     * Always false for voucher entries.
     */
    @Override
    public boolean isLast() {
        return false;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVoucherUrl(String voucherUrl) {
        this.voucherUrl = voucherUrl;
    }
}
