/*
 * Finds the refresh layout, WebView and progress bar in MovementDetailFragment's inflated view and
 * stores them in its fields; unbind sets them back to null. Each lookup is required, so a layout
 * missing one of these ids fails in the constructor rather than on first use.
 */
package com.syratix.merchant.mvp.ui.movement.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MovementDetailFragment_ViewBinding implements Unbinder {
  public MovementDetailFragment target;

  @UiThread
  public MovementDetailFragment_ViewBinding(MovementDetailFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.browserWebView = Utils.findRequiredViewAsType(source, R.id.browser_web_view, "field 'browserWebView'", X5WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovementDetailFragment target = this.target;
    // target is cleared on the next line, so a repeated unbind throws here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.browserWebView = null;
    target.progressBar = null;
  }
}
