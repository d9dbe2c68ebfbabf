/*
 * Wires the two setting rows of UserAccountSettingFragment to its onClick. Each row is found by
 * id, kept in a field, and given a debouncing listener that forwards the clicked view. unbind
 * removes those listeners and clears the fields.
 */
package com.syratix.merchant.mvp.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class UserAccountSettingFragment_ViewBinding implements Unbinder {
  public UserAccountSettingFragment target;

  public View viewStoreCreate;
  public View viewLogout;

  @UiThread
  public UserAccountSettingFragment_ViewBinding(final UserAccountSettingFragment target
      , View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_store_create, "method 'onClick'");
    viewStoreCreate = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its reset, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logout, "method 'onClick'");
    viewLogout = view;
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
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // Removing the listeners releases the anonymous classes, which reach the fragment through
    // target.
    viewStoreCreate.setOnClickListener(null);
    viewStoreCreate = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
