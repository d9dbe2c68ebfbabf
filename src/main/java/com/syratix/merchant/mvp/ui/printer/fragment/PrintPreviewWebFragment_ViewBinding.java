/*
 * Binds PrintPreviewWebFragment's refresh layout, web view and progress bar into its public
 * fields, checking that each view exists with the expected type. Clicks on btn_toolbar_right are
 * routed through a debounced listener to target.onClick. unbind clears the fields and the listener
 * and throws if it is called a second time.
 */
package com.syratix.merchant.mvp.ui.printer.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PrintPreviewWebFragment_ViewBinding implements Unbinder {
    public PrintPreviewWebFragment target;

    /**
     * This view is kept only so that unbind can remove its click listener.
     */
    public View toolbarRightView;

    @UiThread
    public PrintPreviewWebFragment_ViewBinding(final PrintPreviewWebFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.browserWebView = Utils.findRequiredViewAsType(source, R.id.browser_web_view, "field 'browserWebView'", X5WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);

        toolbarRightView = Utils.findRequiredView(source, R.id.btn_toolbar_right, "method 'onClick'");
        toolbarRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrintPreviewWebFragment target = this.target;
        // target is null only after a previous unbind, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.browserWebView = null;
        target.progressBar = null;

        // The listener is removed so the view no longer references the fragment through the
        // anonymous class.
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
    }
}
