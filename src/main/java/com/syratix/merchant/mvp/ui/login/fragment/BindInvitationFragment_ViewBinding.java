/*
 * Wires BindInvitationFragment to its inflated layout. The constructor finds the three invitation
 * text views and the submit and cancel buttons inside the given root. Both buttons send their
 * clicks to the fragment's single onClick through debouncing listeners, which drop rapid repeat
 * taps. unbind nulls the fragment's view fields and detaches both listeners. The button views are
 * held in fields only so unbind can detach them.
 */
package com.syratix.merchant.mvp.ui.login.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class BindInvitationFragment_ViewBinding implements Unbinder {
  public BindInvitationFragment target;

  public View viewBtnSubmit;

  public View viewBtnCancel;

  @UiThread
  public BindInvitationFragment_ViewBinding(final BindInvitationFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not a TextView,
    // and names the field in the message.
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    target.tvInvitationUserName = Utils.findRequiredViewAsType(source, R.id.tv_invitation_user_name, "field 'tvInvitationUserName'", TextView.class);
    target.tvInvitationUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_invitation_user_phone, "field 'tvInvitationUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both buttons share one handler, and onClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    viewBtnCancel = view;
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
    BindInvitationFragment target = this.target;
    // target is nulled just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvitationCode = null;
    target.tvInvitationUserName = null;
    target.tvInvitationUserPhone = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
