/*
 * Finds the web fragment's web view and progress bar by id and assigns them to its fields; unbind
 * clears both fields and fails if called a second time.
 */
package com.syratix.merchant.mvp.ui.printer.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PrinterTemplateWebFragment_ViewBinding implements Unbinder {
    public PrinterTemplateWebFragment target;

    @UiThread
    public PrinterTemplateWebFragment_ViewBinding(PrinterTemplateWebFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type.
        target.browserWebView = Utils.findRequiredViewAsType(source, R.id.browser_web_view, "field 'browserWebView'", X5WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PrinterTemplateWebFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.browserWebView = null;
        target.progressBar = null;
    }
}
