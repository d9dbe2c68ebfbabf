/*
 * Binds three views from an inflated layout onto a VipMarketingFragment and clears them again: the
 * constructor looks each view up by id and assigns it to the fragment's fields, and unbind nulls
 * those fields and drops the fragment reference, so unbind may run only once after construction.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.merchant.R;

public class VipMarketingFragment_ViewBinding implements Unbinder {
  public VipMarketingFragment target;

  @UiThread
  public VipMarketingFragment_ViewBinding(VipMarketingFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.browserWebView = Utils.findRequiredViewAsType(source, R.id.browser_web_view, "field 'browserWebView'", X5WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipMarketingFragment target = this.target;
    // A second unbind call finds the target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.browserWebView = null;
    target.progressBar = null;
  }
}
