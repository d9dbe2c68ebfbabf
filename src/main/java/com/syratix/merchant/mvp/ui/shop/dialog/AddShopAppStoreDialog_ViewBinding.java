/*
 * Connects AddShopAppStoreDialog to its inflated view: the constructor looks up the three display
 * views and the two buttons by id and routes both button clicks to the dialog's onClick, and
 * unbind reverses all of it. A missing id or a view of the wrong type makes the lookup throw at
 * bind time.
 */
package com.syratix.merchant.mvp.ui.shop.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class AddShopAppStoreDialog_ViewBinding implements Unbinder {
  public AddShopAppStoreDialog target;

  public View viewBtnNeg;

  public View viewBtnPos;

  @UiThread
  public AddShopAppStoreDialog_ViewBinding(final AddShopAppStoreDialog target, View source) {
    this.target = target;

    View view;
    target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ivStoreStatus = Utils.findRequiredViewAsType(source, R.id.iv_store_status, "field 'ivStoreStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_neg, "method 'onClick'");
    viewBtnNeg = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pos, "method 'onClick'");
    viewBtnPos = view;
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
    AddShopAppStoreDialog target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoreLogo = null;
    target.tvStoreName = null;
    target.ivStoreStatus = null;

    // Removing the listeners drops the inner classes that hold target, so the views no longer keep
    // the dialog reachable.
    viewBtnNeg.setOnClickListener(null);
    viewBtnNeg = null;
    viewBtnPos.setOnClickListener(null);
    viewBtnPos = null;
  }
}
