/*
 * Binds MovementCreateProductFragment's two count text views and its RecyclerView into the
 * fragment's fields. Clicks on the toolbar add button and the submit button all go to the
 * fragment's single onClick, which tells them apart by view id. The constructor needs the
 * fragment's inflated view. unbind reverses every step and works only once, because it clears
 * target first.
 */
package com.syratix.merchant.mvp.ui.movement.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MovementCreateProductFragment_ViewBinding implements Unbinder {
  public MovementCreateProductFragment target;

  /**
   * Kept so unbind can detach the listener from the same view it was attached to.
   */
  public View viewToolbarAdd;

  public View viewSubmit;

  @UiThread
  public MovementCreateProductFragment_ViewBinding(final MovementCreateProductFragment target,
      View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCountSum = Utils.findRequiredViewAsType(source, R.id.tv_count_sum, "field 'tvCountSum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    viewToolbarAdd = Utils.findRequiredView(source, R.id.btn_toolbar_add, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap calls onClick only once.
    viewToolbarAdd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MovementCreateProductFragment target = this.target;
    // target is cleared below, so a second unbind ends up here rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvCountSum = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the buttons no longer reach the
    // fragment through the anonymous listeners.
    viewToolbarAdd.setOnClickListener(null);
    viewToolbarAdd = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
