/*
 * Wires UserSettingNameFragment to its inflated layout. The constructor looks up the required
 * views, assigns the edit field and keeps the two toolbar buttons. Clicks on either button go
 * through a debouncing listener into the fragment's onClick. unbind reverses this by clearing the
 * field and listeners, and calling it a second time throws.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class UserSettingNameFragment_ViewBinding implements Unbinder {
  public UserSettingNameFragment target;

  public View toolbarCloseView;

  public View toolbarSaveView;

  @UiThread
  public UserSettingNameFragment_ViewBinding(final UserSettingNameFragment target, View source) {
    this.target = target;

    View view;
    // A missing view with this id throws immediately, and the quoted text names the field in that
    // error.
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_close, "method 'onClick'");
    toolbarCloseView = view;
    // DebouncingOnClickListener ignores further clicks until the one being handled has been posted
    // through, so a double tap on save sends one update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_save, "method 'onClick'");
    toolbarSaveView = view;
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
    UserSettingNameFragment target = this.target;
    // The target is cleared just below, so this is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUsername = null;

    // Listeners are removed as well as references, because the buttons' listeners hold the
    // fragment and could otherwise keep it reachable.
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
    toolbarSaveView.setOnClickListener(null);
    toolbarSaveView = null;
  }
}
