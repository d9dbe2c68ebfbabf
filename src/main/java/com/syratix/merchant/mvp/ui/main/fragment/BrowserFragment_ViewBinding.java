/*
 * Wires BrowserFragment's views into its fields by id and routes clicks on the share icon and the
 * right toolbar button to target.onClick through debouncing listeners. The two clicked views are
 * also kept here so unbind can remove their listeners. unbind nulls every bound field, and a
 * second call throws because target is already cleared.
 */
package com.syratix.merchant.mvp.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class BrowserFragment_ViewBinding implements Unbinder {
  public BrowserFragment target;

  /**
   * Held only so unbind can remove the click listener set in the constructor; rightButtonView
   * serves the same purpose for the text button.
   */
  public View shareView;

  public View rightButtonView;

  @UiThread
  public BrowserFragment_ViewBinding(final BrowserFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type,
    // naming the field in the message.
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'viewContainer'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.browserWebView = Utils.findRequiredViewAsType(source, R.id.browser_web_view, "field 'browserWebView'", X5WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_share, "field 'ivToolbarShare' and method 'onClick'");
    target.ivToolbarShare = Utils.castView(view, R.id.iv_toolbar_share, "field 'ivToolbarShare'", ImageView.class);
    shareView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onClick, whose
    // switch on the view id picks share or the right-button action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_right, "field 'btnToolbarRight' and method 'onClick'");
    target.btnToolbarRight = Utils.castView(view, R.id.btn_toolbar_right, "field 'btnToolbarRight'", TextView.class);
    rightButtonView = view;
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
    BrowserFragment target = this.target;
    // Guards against a second unbind: target is the marker for whether the bindings are still
    // live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewContainer = null;
    target.smartRefreshLayout = null;
    target.browserWebView = null;
    target.progressBar = null;
    target.tvToolbarTitle = null;
    target.ivToolbarShare = null;
    target.btnToolbarRight = null;

    // Removes the listeners so the detached views no longer hold the fragment through the
    // anonymous classes.
    shareView.setOnClickListener(null);
    shareView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
