/*
 * Connects VerifyInvitationFragment's invitation-code field and submit button, and routes clicks
 * on submit, the invitation-code link and the service button to its onClick. The link and service
 * buttons are looked up only to attach listeners, so no fragment field holds them. unbind sets the
 * two fields to null, removes all three listeners, and throws IllegalStateException if called a
 * second time.
 */
package com.syratix.merchant.mvp.ui.login.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class VerifyInvitationFragment_ViewBinding implements Unbinder {
  public VerifyInvitationFragment target;

  public View btnSubmitView;

  public View btnInvitationCodeView;

  public View btnServiceWechatView;

  @UiThread
  public VerifyInvitationFragment_ViewBinding(final VerifyInvitationFragment target, View source) {
    this.target = target;

    View view;
    target.edtInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_invitation_code, "field 'edtInvitationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", RTextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The quoted description appears only in the error thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_invitation_code, "method 'onClick'");
    btnInvitationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service_wechat, "method 'onClick'");
    btnServiceWechatView = view;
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
    VerifyInvitationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above before it can touch
    // views that were already set to null.
    this.target = null;

    target.edtInvitationCode = null;
    target.btnSubmit = null;

    // Each listener is removed so the anonymous class holding the fragment no longer keeps it
    // reachable from the views.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnInvitationCodeView.setOnClickListener(null);
    btnInvitationCodeView = null;
    btnServiceWechatView.setOnClickListener(null);
    btnServiceWechatView = null;
  }
}
