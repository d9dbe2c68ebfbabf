/*
 * Wires InviteCodeDetailDialog to its inflated layout. The constructor finds the three text views
 * and the close and OK buttons inside the given root and routes both buttons' clicks to the
 * dialog's single onClick through debouncing listeners, so rapid repeat taps are dropped. unbind
 * reverses this by nulling the dialog's view fields and detaching both listeners. The button views
 * are kept in fields only so that unbind can reach them.
 */
package com.syratix.merchant.mvp.ui.login.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class InviteCodeDetailDialog_ViewBinding implements Unbinder {
  public InviteCodeDetailDialog target;

  public View viewBtnClose;

  public View viewBtnOk;

  @UiThread
  public InviteCodeDetailDialog_ViewBinding(final InviteCodeDetailDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has the wrong type,
    // and names the field in the message.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    viewBtnOk = view;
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
    InviteCodeDetailDialog target = this.target;
    // Because target is nulled just below, a second unbind fails here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvName = null;
    target.tvPhone = null;

    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
