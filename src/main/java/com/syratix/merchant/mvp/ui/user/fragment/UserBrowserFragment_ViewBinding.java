/*
 * Binds UserBrowserFragment's web view, progress bar and title text to views in its layout by id.
 * unbind nulls them again, which is why the fragment's web callbacks check these fields for null.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syratix.arms.supportwidget.webview.x5.X5WebView;
import com.syratix.merchant.R;

public class UserBrowserFragment_ViewBinding implements Unbinder {
  public UserBrowserFragment target;

  @UiThread
  public UserBrowserFragment_ViewBinding(UserBrowserFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in that error.
    target.browserWebView = Utils.findRequiredViewAsType(source
        , R.id.browser_web_view, "field 'browserWebView'"
        , X5WebView.class);

    target.progressBar = Utils.findRequiredViewAsType(source
        , R.id.progress_bar, "field 'progressBar'"
        , ProgressBar.class);

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source
        , R.id.tv_toolbar_title, "field 'tvToolbarTitle'"
        , TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBrowserFragment target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;
    target.browserWebView = null;
    target.progressBar = null;
    target.tvToolbarTitle = null;
  }
}
