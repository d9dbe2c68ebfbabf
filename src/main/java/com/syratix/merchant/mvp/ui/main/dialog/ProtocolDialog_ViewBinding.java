/*
 * Binds ProtocolDialog's WebView to its browserWebView field and routes the OK button to onClick.
 * unbind clears both and may be called only once.
 */
package com.syratix.merchant.mvp.ui.main.dialog;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class ProtocolDialog_ViewBinding implements Unbinder {
  public ProtocolDialog target;

  public View viewOk;

  @UiThread
  public ProtocolDialog_ViewBinding(final ProtocolDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a WebView.
    target.browserWebView = Utils.findRequiredViewAsType(source, R.id.browser_web_view, "field 'browserWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    viewOk = view;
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
    // Kept in a local so the WebView field can still be cleared after the binding marks itself
    // unbound. A second call throws.
    ProtocolDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browserWebView = null;

    // Clearing the listener stops the button from calling onClick on an unbound fragment.
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
