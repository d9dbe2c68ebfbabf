/*
 * Connects the fragment's annotated fields and click handler to the views in its inflated layout.
 * The constructor looks up each required view and assigns it to the fragment, then attaches a
 * debouncing listener that forwards clicks on four views to the fragment's single onClick. The
 * views with listeners are also kept here, so unbind can detach the listeners and clear every
 * reference it set.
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

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ProductDetailFragment_ViewBinding implements Unbinder {
  public ProductDetailFragment target;

  /**
   * Held only so that unbind can remove their click listeners; the two share views have no
   * matching field on the fragment.
   */
  public View btnStoreView;
  public View btnDownloadView;
  public View toolbarShareView;
  public View shareView;

  @UiThread
  public ProductDetailFragment_ViewBinding(final ProductDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // the layout must contain all of these views.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.browserWebView = Utils.findRequiredViewAsType(source, R.id.browser_web_view, "field 'browserWebView'", X5WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    View view;
    // The same view object serves both the btnStore field and the click binding, so one lookup
    // covers both.
    view = Utils.findRequiredView(source, R.id.btn_store, "field 'btnStore' and method 'onClick'");
    target.btnStore = Utils.castView(view, R.id.btn_store, "field 'btnStore'", TextView.class);
    btnStoreView = view;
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
    // The share views are looked up only to attach the click handler; nothing is stored on the
    // fragment for them.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_share, "method 'onClick'");
    toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is cleared first, so a second call fails with IllegalStateException instead of
   * clearing the views twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.browserWebView = null;
    target.progressBar = null;
    target.btnStore = null;
    target.btnDownload = null;

    btnStoreView.setOnClickListener(null);
    btnStoreView = null;
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
    toolbarShareView.setOnClickListener(null);
    toolbarShareView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
