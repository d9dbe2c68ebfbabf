/*
 * Binds views of AdminProductDetailFragment's layout to its fields and routes clicks on six views
 * to its onClick; unbind undoes both. The constructor looks up each view by id in source, and the
 * ButterKnife lookups throw if a required view is missing or has the wrong type. Every click goes
 * through a DebouncingOnClickListener, which drops a click that arrives while an earlier one is
 * still being handled. unbind may run only once: it nulls the target, clears the fragment's fields
 * and removes every listener.
 */
package com.syratix.merchant.mvp.ui.product.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AdminProductDetailFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a second unbind is detected.
     */
    public AdminProductDetailFragment target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    public View shareView;
    public View updateView;
    public View copyView;
    public View printView;
    public View submitView;
    public View btnEditView;

    @UiThread
    public AdminProductDetailFragment_ViewBinding(final AdminProductDetailFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.browserWebView = Utils.findRequiredViewAsType(source, R.id.browser_web_view, "field 'browserWebView'", X5WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // btn_edit is looked up once and serves both as the fragment's btnEdit field and as a
        // click source.
        View btnEdit = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
        target.btnEdit = Utils.castView(btnEdit, R.id.btn_edit, "field 'btnEdit'", TextView.class);
        btnEditView = btnEdit;
        // All six listeners forward to the same onClick, which tells the views apart by id.
        btnEditView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        shareView = Utils.findRequiredView(source, R.id.iv_toolbar_share, "method 'onClick'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        updateView = Utils.findRequiredView(source, R.id.btn_update, "method 'onClick'");
        updateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        copyView = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
        copyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        printView = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
        printView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        submitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdminProductDetailFragment target = this.target;
        // A second call fails instead of silently clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before the fields so the binding no longer counts as active.
        this.target = null;

        target.smartRefreshLayout = null;
        target.browserWebView = null;
        target.progressBar = null;
        target.btnEdit = null;

        // Removing the listeners stops the views from keeping a reference to the fragment through
        // the anonymous classes.
        btnEditView.setOnClickListener(null);
        btnEditView = null;

        shareView.setOnClickListener(null);
        shareView = null;

        updateView.setOnClickListener(null);
        updateView = null;

        copyView.setOnClickListener(null);
        copyView = null;

        printView.setOnClickListener(null);
        printView = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
