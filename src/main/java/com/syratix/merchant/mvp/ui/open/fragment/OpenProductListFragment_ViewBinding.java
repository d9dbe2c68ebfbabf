/*
 * Wires the views of an OpenProductListFragment when the fragment is bound and releases them on
 * unbind. The constructor looks up the refresh layout, web view and progress bar in the source
 * view and stores them on the fragment's fields. It routes share-icon clicks to the fragment's
 * onClick through a debouncing listener. The share view is kept here so that unbind can detach its
 * listener.
 */
package com.syratix.merchant.mvp.ui.open.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.merchant.R;

public class OpenProductListFragment_ViewBinding implements Unbinder {
  public OpenProductListFragment target;

  public View shareView;

  @UiThread
  public OpenProductListFragment_ViewBinding(final OpenProductListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.browserWebView = Utils.findRequiredViewAsType(source, R.id.browser_web_view, "field 'browserWebView'", X5WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    View view;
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
    OpenProductListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.browserWebView = null;
    target.progressBar = null;

    // The listener is removed before the reference is dropped so that a later tap cannot reach the
    // released fragment.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
