/*
 * Wires BindPhoneFragment to its inflated layout. The constructor finds the two input fields, the
 * send-code button and the submit button inside the given root. Both buttons are fields the
 * fragment uses to enable, disable and count down, and they also send clicks to its single onClick
 * through debouncing listeners that drop rapid repeat taps. unbind nulls all four fields and
 * detaches both listeners.
 */
package com.syratix.merchant.mvp.ui.login.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.syratix.merchant.R;
import com.syratix.merchant.widget.text.TimeButton;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class BindPhoneFragment_ViewBinding implements Unbinder {
  public BindPhoneFragment target;

  public View viewBtnPhoneCode;

  public View viewBtnSubmit;

  @UiThread
  public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
    target.edtPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_phone_code, "field 'edtPhoneCode'", EditText.class);
    // The send-code button is both a field and a click target. The found view is cast to
    // TimeButton for the field and also kept untyped so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_phone_code, "field 'btnPhoneCode' and method 'onClick'");
    target.btnPhoneCode = Utils.castView(view, R.id.btn_phone_code, "field 'btnPhoneCode'", TimeButton.class);
    viewBtnPhoneCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    // Same pattern for submit: the view is cast to RTextView for the field the fragment enables
    // and disables, and it is kept for detaching.
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", RTextView.class);
    viewBtnSubmit = view;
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
    BindPhoneFragment target = this.target;
    // target is nulled just below, so a second unbind fails here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhoneNumber = null;
    target.edtPhoneCode = null;
    target.btnPhoneCode = null;
    target.btnSubmit = null;

    viewBtnPhoneCode.setOnClickListener(null);
    viewBtnPhoneCode = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
