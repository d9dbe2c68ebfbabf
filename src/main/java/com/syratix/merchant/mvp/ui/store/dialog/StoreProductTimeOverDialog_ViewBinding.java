/*
 * Binds the time-over dialog's title and list fields, and routes its close and submit buttons to
 * onClick through debouncing listeners. All four ids are required, so a layout missing any of them
 * fails at bind time with a message naming the field or method. unbind nulls the dialog's bound
 * fields and the button listeners. A second call throws because target has already been cleared.
 */
package com.syratix.merchant.mvp.ui.store.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class StoreProductTimeOverDialog_ViewBinding implements Unbinder {
  public StoreProductTimeOverDialog target;

  public View closeButton;
  public View submitButton;

  @UiThread
  public StoreProductTimeOverDialog_ViewBinding(final StoreProductTimeOverDialog target,
      View source) {
    this.target = target;

    View view;
    // These assignments fill the dialog's @BindView fields. initViews depends on them being set
    // before it runs.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_close, "method 'onClick'");
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitButton = view;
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
    // A local copy is kept so the dialog's fields can still be cleared after this.target is set to
    // null.
    StoreProductTimeOverDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's tvTitle and recyclerView are null, so dialog code that runs after
    // unbind must not touch them.
    target.tvTitle = null;
    target.recyclerView = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
