/*
 * Binds the dialog's title TextView and RecyclerView from the inflated layout and sends clicks on
 * the close button to the dialog's onClick. The constructor does all the binding at once; unbind
 * reverses it and may run only once.
 */
package com.syratix.merchant.mvp.ui.store.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class StoreStatisticDataDialog_ViewBinding implements Unbinder {
  public StoreStatisticDataDialog target;

  /**
   * Keeps the close button so that unbind can remove its listener.
   */
  public View view2131362079;

  @UiThread
  public StoreStatisticDataDialog_ViewBinding(final StoreStatisticDataDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks this id or the view there has a different
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_close, "method 'onClick'");
    view2131362079 = view;
    // DebouncingOnClickListener ignores a second click that comes right after the first, so rapid
    // taps do not call onClick twice.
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
    StoreStatisticDataDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    view2131362079.setOnClickListener(null);
    view2131362079 = null;
  }
}
