/*
 * Connects StorePosterFragment to its inflated layout. The constructor stores the poster group,
 * the three image and text views in the fragment, and routes all three action buttons to onClick
 * through debouncing listeners. onClick then tells the buttons apart by view id. unbind clears the
 * fields and listeners once and throws if it is called again.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.merchant.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class StorePosterFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which lets a repeated unbind be detected.
     */
    public StorePosterFragment target;

    public View btnShareWechat;
    public View btnShareWechatCircle;
    public View btnShareLocal;

    @UiThread
    public StorePosterFragment_ViewBinding(final StorePosterFragment target, View source) {
        this.target = target;

        // The poster group is looked up as a plain View because captureView accepts any view.
        target.groupPoster = Utils.findRequiredView(source, R.id.group_poster, "field 'groupPoster'");
        // Each lookup throws with the field name when the view is missing or has the wrong type.
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        btnShareWechat = Utils.findRequiredView(source, R.id.btn_share_wechat, "method 'onClick'");
        // Every button forwards to the same onClick, and repeat clicks in quick succession are
        // suppressed.
        btnShareWechat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        btnShareWechatCircle = Utils.findRequiredView(source, R.id.btn_share_wechat_circle, "method 'onClick'");
        btnShareWechatCircle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        btnShareLocal = Utils.findRequiredView(source, R.id.btn_share_local, "method 'onClick'");
        btnShareLocal.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StorePosterFragment target = this.target;
        // Calling unbind a second time throws instead of clearing fields that are already empty.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.groupPoster = null;
        target.ivBackground = null;
        target.ivQrCode = null;
        target.ivAvatar = null;
        target.tvName = null;

        // Listeners are removed before the button references are dropped, so the views stop
        // calling back into the fragment.
        btnShareWechat.setOnClickListener(null);
        btnShareWechat = null;
        btnShareWechatCircle.setOnClickListener(null);
        btnShareWechatCircle = null;
        btnShareLocal.setOnClickListener(null);
        btnShareLocal = null;
    }
}
