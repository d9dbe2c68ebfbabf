/*
 * Binds PrintPreviewFragment's views in the Butter Knife style. The constructor looks up each
 * required view in source and assigns it straight into the fragment's public fields. It also
 * routes clicks on btn_toolbar_right and btn_print through debounced listeners to target.onClick,
 * which tells the two apart by view id. unbind reverses all of this and may run only once.
 */
package com.syratix.merchant.mvp.ui.printer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PrintPreviewFragment_ViewBinding implements Unbinder {
    /**
     * Holding target lets unbind clear its fields. A null target marks the bindings as already
     * cleared.
     */
    public PrintPreviewFragment target;

    /**
     * These views are kept only so that unbind can detach their click listeners.
     */
    public View toolbarRightView;
    public View printView;

    @UiThread
    public PrintPreviewFragment_ViewBinding(final PrintPreviewFragment target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is missing from the
        // layout or the view has another type.
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);

        toolbarRightView = Utils.findRequiredView(source, R.id.btn_toolbar_right, "method 'onClick'");
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding the view to
        // onClick.
        toolbarRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        printView = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
        printView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrintPreviewFragment target = this.target;
        // A second unbind fails loudly here instead of nulling fields that may already belong to a
        // new binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the guard above trips on any later call.
        this.target = null;

        target.tvNo = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.tvPrice = null;
        target.tvCode = null;
        target.tvSize = null;
        target.tvIntro = null;
        target.ivQrCode = null;

        // Removing the listener drops the anonymous class's reference to the fragment from the
        // view.
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
        printView.setOnClickListener(null);
        printView = null;
    }
}
