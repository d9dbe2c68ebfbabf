/*
 * Connects the detail fragment to its layout. The constructor looks up each required view by id,
 * stores it in the fragment's @BindView fields, and routes clicks on five buttons and the toolbar
 * share icon to the fragment's onClick through debouncing listeners. The clicked views are also
 * kept here, so unbind can detach their listeners and clear both the fragment's fields and its
 * own. After one unbind, this binding cannot be reused.
 */
package com.syratix.merchant.mvp.ui.open.fragment;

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

public class OpenProductDetailFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null is how a second unbind is detected.
     */
    public OpenProductDetailFragment target;

    /**
     * These are held apart from the fragment's fields so their listeners can still be removed
     * after the fragment's fields are cleared. shareView has no matching field in the fragment.
     */
    public View btnStoreView;
    public View btnFavoriteView;
    public View btnDownloadView;
    public View btnSocialCardView;
    public View btnBidView;
    public View shareView;

    @UiThread
    public OpenProductDetailFragment_ViewBinding(final OpenProductDetailFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.browserWebView = Utils.findRequiredViewAsType(source, R.id.browser_web_view, "field 'browserWebView'", X5WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);

        View view = Utils.findRequiredView(source, R.id.btn_store, "field 'btnStore' and method 'onClick'");
        target.btnStore = Utils.castView(view, R.id.btn_store, "field 'btnStore'", TextView.class);
        btnStoreView = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before they reach
        // onClick. The same pattern repeats for each clickable view below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'btnFavorite' and method 'onClick'");
        target.btnFavorite = Utils.castView(view, R.id.btn_favorite, "field 'btnFavorite'", TextView.class);
        btnFavoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
        target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", TextView.class);
        btnDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_social_card, "field 'btnSocialCard' and method 'onClick'");
        target.btnSocialCard = Utils.castView(view, R.id.btn_social_card, "field 'btnSocialCard'", TextView.class);
        btnSocialCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_bid, "field 'btnBid' and method 'onClick'");
        target.btnBid = Utils.castView(view, R.id.btn_bid, "field 'btnBid'", TextView.class);
        btnBidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The share icon is looked up only for its click; no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.iv_toolbar_share, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OpenProductDetailFragment target = this.target;
        // Guards against unbinding twice, since the fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before anything else, so any later call to unbind throws.
        this.target = null;

        target.smartRefreshLayout = null;
        target.browserWebView = null;
        target.progressBar = null;
        target.btnStore = null;
        target.btnFavorite = null;
        target.btnDownload = null;
        target.btnSocialCard = null;
        target.btnBid = null;
        // Removing each listener drops the anonymous listener that captures the fragment, so the
        // views no longer reach it.
        btnStoreView.setOnClickListener(null);
        btnStoreView = null;

        btnFavoriteView.setOnClickListener(null);
        btnFavoriteView = null;

        btnDownloadView.setOnClickListener(null);
        btnDownloadView = null;

        btnSocialCardView.setOnClickListener(null);
        btnSocialCardView = null;

        btnBidView.setOnClickListener(null);
        btnBidView = null;

        shareView.setOnClickListener(null);
        shareView = null;
    }
}
