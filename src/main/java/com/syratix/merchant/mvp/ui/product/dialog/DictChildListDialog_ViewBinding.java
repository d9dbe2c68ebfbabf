/*
 * ButterKnife binding that looks up the dialog's RecyclerView in the inflated layout and clears it
 * again on unbind. The lookup fails if recycler_view is missing from the layout, and unbind may
 * run only once: target is dropped first, so a second call throws.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class DictChildListDialog_ViewBinding implements Unbinder {
  public DictChildListDialog target;

  @UiThread
  public DictChildListDialog_ViewBinding(DictChildListDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DictChildListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
