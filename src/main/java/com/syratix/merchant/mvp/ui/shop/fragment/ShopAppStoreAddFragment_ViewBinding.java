/*
 * Connects ShopAppStoreAddFragment to its view: the constructor fills the three EditText fields
 * and the two buttons, routes clicks on both buttons to the fragment's onClick, and unbind clears
 * all of it. A missing id or a view of the wrong type throws while binding, before the fragment
 * uses any field.
 */
package com.syratix.merchant.mvp.ui.shop.fragment;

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

public class ShopAppStoreAddFragment_ViewBinding implements Unbinder {
  public ShopAppStoreAddFragment target;

  public View viewBtnPhoneCode;

  public View viewBtnSubmit;

  @UiThread
  public ShopAppStoreAddFragment_ViewBinding(final ShopAppStoreAddFragment target, View source) {
    this.target = target;

    View view;
    target.edtStoreCode = Utils.findRequiredViewAsType(source, R.id.edt_store_code, "field 'edtStoreCode'", EditText.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
    target.edtPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_phone_code, "field 'edtPhoneCode'", EditText.class);
    // The code button is both a field and a click target, so it is looked up once and then cast to
    // TimeButton; a view of another type throws here.
    view = Utils.findRequiredView(source, R.id.btn_phone_code, "field 'btnPhoneCode' and method 'onClick'");
    target.btnPhoneCode = Utils.castView(view, R.id.btn_phone_code, "field 'btnPhoneCode'", TimeButton.class);
    viewBtnPhoneCode = view;
    // Repeated clicks are ignored until a re-enable posted to the main thread runs, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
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
    ShopAppStoreAddFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why onResult2 checks them before
    // reading text.
    target.edtStoreCode = null;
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
