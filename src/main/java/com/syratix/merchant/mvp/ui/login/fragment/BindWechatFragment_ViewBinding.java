/*
 * Wires the WeChat-bind button in a BindWechatFragment's view to that fragment's onClick, and
 * undoes the wiring on unbind. The constructor looks up the button, which must exist in the
 * layout, and installs a debouncing click listener. unbind may run only once, and it drops the
 * listener so the view no longer reaches the fragment.
 */
package com.syratix.merchant.mvp.ui.login.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class BindWechatFragment_ViewBinding implements Unbinder {
    public BindWechatFragment target;

    public View btnLoginWechatBindView;

    @UiThread
    public BindWechatFragment_ViewBinding(final BindWechatFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_login_wechat_bind, "method 'onClick'");
        btnLoginWechatBindView = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        btnLoginWechatBindView.setOnClickListener(null);
        btnLoginWechatBindView = null;
    }
}
