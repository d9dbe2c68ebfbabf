/*
 * Binds MovementListFragment's refresh layout, WebView and progress bar into its fields. Clicks on
 * the product list and create movement buttons go to the fragment's single onClick, which switches
 * on the view id. Every id is a required lookup, so a layout without one fails while binding.
 * unbind nulls the fields, removes both click listeners and works only once.
 */
package com.syratix.merchant.mvp.ui.movement.fragment;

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

public class MovementListFragment_ViewBinding implements Unbinder {
  public MovementListFragment target;

  /**
   * Held so unbind can remove the click listener from exactly this view.
   */
  public View viewProductList;

  public View viewCreateMovement;

  @UiThread
  public MovementListFragment_ViewBinding(final MovementListFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.browserWebView = Utils.findRequiredViewAsType(source, R.id.browser_web_view, "field 'browserWebView'", X5WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    viewProductList = Utils.findRequiredView(source, R.id.btn_product_list, "method 'onClick'");
    // The debouncing listener drops repeat clicks until the main thread has handled the first one,
    // so a double tap does not start two fragments.
    viewProductList.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound to the same onClick as the product list button; the fragment tells them apart by id.
    viewCreateMovement = Utils.findRequiredView(source, R.id.btn_create_movement, "method 'onClick'");
    viewCreateMovement.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MovementListFragment target = this.target;
    // target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.browserWebView = null;
    target.progressBar = null;

    // Clearing each listener before dropping its view removes the anonymous listener's hold on the
    // fragment.
    viewProductList.setOnClickListener(null);
    viewProductList = null;
    viewCreateMovement.setOnClickListener(null);
    viewCreateMovement = null;
  }
}
