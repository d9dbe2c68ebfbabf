/*
 * Connects a LoginFragment to its inflated layout. The constructor finds each required view,
 * stores six typed views into the fragment's fields, and routes five buttons through debouncing
 * listeners to the fragment's single onClick(View), which tells them apart by id. Each button view
 * is also kept here so that unbind can detach its listener. unbind may run only once; it nulls the
 * fragment's view fields, then clears each listener.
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LoginFragment_ViewBinding implements Unbinder {
    public LoginFragment target;

    public View btnPhoneCodeView;
    public View btnLoginPhoneView;
    public View btnLoginWechatView;
    public View btnUserProtocolView;
    public View btnSubmitView;

    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;
        target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
        target.edtPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_phone_code, "field 'edtPhoneCode'", EditText.class);
        // One lookup serves both the field and the listener, and castView checks that the found
        // view is a TimeButton before it is stored.
        view = Utils.findRequiredView(source, R.id.btn_phone_code, "field 'btnPhoneCode' and method 'onClick'");
        target.btnPhoneCode = Utils.castView(view, R.id.btn_phone_code, "field 'btnPhoneCode'", TimeButton.class);
        btnPhoneCodeView = view;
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
        // The WeChat and phone-login buttons have no field in LoginFragment, so they are kept only
        // here, for unbinding.
        view = Utils.findRequiredView(source, R.id.btn_login_wechat, "method 'onClick'");
        btnLoginWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login_phone, "method 'onClick'");
        btnLoginPhoneView = view;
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
        // A local copy lets the fragment's fields be cleared after this.target is nulled, so a
        // second unbind call fails at the null check.
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.edtPhoneNumber = null;
        target.edtPhoneCode = null;
        target.btnPhoneCode = null;
        target.btnSubmit = null;
        target.btnUserProtocol = null;
        target.tvUserProtocol = null;


        // Detaching each listener means the views no longer hold a reference to the fragment
        // through the listener objects.
        btnPhoneCodeView.setOnClickListener(null);
        btnPhoneCodeView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        btnUserProtocolView.setOnClickListener(null);
        btnUserProtocolView = null;
        btnLoginWechatView.setOnClickListener(null);
        btnLoginWechatView = null;
        btnLoginPhoneView.setOnClickListener(null);
        btnLoginPhoneView = null;
    }
}
