/*
 * Connects a StoreContactsSettingFragment to its layout. The constructor stores the title text
 * view and the edit box in the fragment's fields. It also routes the submit button to the
 * fragment's onClick through a debounced listener. unbind clears those fields and the listener,
 * and it throws if called a second time.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

public class StoreContactsSettingFragment_ViewBinding implements Unbinder {
  public StoreContactsSettingFragment target;

  public View viewBtnSubmit;

  @UiThread
  public StoreContactsSettingFragment_ViewBinding(
      final StoreContactsSettingFragment target, View source) {
    this.target = target;

    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    // The button is kept in this object's field so that unbind can detach its listener. It is the
    // only view wired to the fragment's onClick by this binding.
    viewBtnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreContactsSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentTitle = null;
    target.edtContent = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
