/*
 * Connects the hint dialog's two buttons to its onClick by looking them up as required views in
 * the given source view. Each one gets a debouncing listener that forwards to the dialog. unbind
 * clears those listeners and references, and a second call throws because target is already null.
 */
package com.syratix.merchant.mvp.ui.store.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class StoreCreateHintDialog_ViewBinding implements Unbinder {
  public StoreCreateHintDialog target;

  public View negButton;
  public View posButton;

  @UiThread
  public StoreCreateHintDialog_ViewBinding(final StoreCreateHintDialog target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the layout lacks this id, and the description string names the method it
    // was needed for.
    view = Utils.findRequiredView(source, R.id.btn_neg, "method 'onClick'");
    negButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pos, "method 'onClick'");
    posButton = view;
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
    // Guards against a second unbind, which would otherwise dereference the already-cleared
    // buttons.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    negButton.setOnClickListener(null);
    negButton = null;
    posButton.setOnClickListener(null);
    posButton = null;
  }
}
