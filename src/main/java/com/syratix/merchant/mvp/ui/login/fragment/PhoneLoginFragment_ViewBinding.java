/*
 * Connects PhoneLoginFragment to its inflated layout by writing its public view fields and routing
 * clicks on the code, submit and protocol buttons to its onClick. unbind reverses this by setting
 * those fields to null and removing the listeners. A binding can be unbound only once, because a
 * second call finds target already cleared and throws IllegalStateException.
 */
package com.syratix.merchant.mvp.ui.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.ruffian.library.widget.RTextView;
import com.syratix.merchant.R;
import com.syratix.merchant.widget.text.TimeButton;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
  public PhoneLoginFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners without looking them
   * up again.
   */
  public View btnPhoneCodeView;

  public View btnSubmitView;

  public View btnUserProtocolView;

  @UiThread
  public PhoneLoginFragment_ViewBinding(final PhoneLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText; the
    // quoted text names the field in that error.
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
    target.edtPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_phone_code, "field 'edtPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_phone_code, "field 'btnPhoneCode' and method 'onClick'");
    target.btnPhoneCode = Utils.castView(view, R.id.btn_phone_code, "field 'btnPhoneCode'", TimeButton.class);
    btnPhoneCodeView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not send
    // two SMS requests or two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", RTextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_user_protocol, "field 'btnUserProtocol' and method 'onClick'");
    target.btnUserProtocol = Utils.castView(view, R.id.btn_user_protocol, "field 'btnUserProtocol'", ImageView.class);
    btnUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserProtocol = Utils.findRequiredViewAsType(source, R.id.tv_user_protocol, "field 'tvUserProtocol'", QMUISpanTouchFixTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, which makes a repeated unbind fail at the check
    // above instead of clearing fields twice.
    this.target = null;

    target.edtPhoneNumber = null;
    target.edtPhoneCode = null;
    target.btnPhoneCode = null;
    target.btnSubmit = null;
    target.btnUserProtocol = null;
    target.tvUserProtocol = null;

    // Removing each listener releases the anonymous class that holds the fragment, so the views no
    // longer keep the fragment reachable.
    btnPhoneCodeView.setOnClickListener(null);
    btnPhoneCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnUserProtocolView.setOnClickListener(null);
    btnUserProtocolView = null;
  }
}
