/*
 * Binds ProductShareDialog's views. Five required views are looked up, type-checked and written
 * into the dialog's fields. The WeChat, moments and download views get debouncing listeners that
 * all call onViewClicked, which tells them apart by view id. unbind may run only once; it nulls
 * the five dialog fields and removes the three listeners through the View references kept here.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;
import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ProductShareDialog_ViewBinding implements Unbinder {
    public ProductShareDialog target;

    public View viewDialogWechat;
    public View viewDialogWechatCircle;
    public View viewDialogDownload;

    @UiThread
    public ProductShareDialog_ViewBinding(final ProductShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the string names the field in that error.
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
        target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", PageIndicatorView.class);
        target.ivShareCover = Utils.findRequiredViewAsType(source, R.id.iv_share_cover, "field 'ivShareCover'", ImageView.class);
        target.tvShareName = Utils.findRequiredViewAsType(source, R.id.tv_share_name, "field 'tvShareName'", TextView.class);
        target.groupCoverShare = Utils.findRequiredViewAsType(source, R.id.group_share_cover, "field 'groupCoverShare'", FrameLayout.class);
        // The three share buttons are bound only for clicks, so they have no dialog field and only
        // this binding holds them, for unbind.
        view = Utils.findRequiredView(source, R.id.v_dialog_wechat, "method 'onViewClicked'");
        viewDialogWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_dialog_wechat_circle, "method 'onViewClicked'");
        viewDialogWechatCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_dialog_download, "method 'onViewClicked'");
        viewDialogDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductShareDialog target = this.target;
        // Repeating unbind throws here, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The dialog's fields go null here, so code in the dialog that runs after unbind has to
        // null-check them, as its page callback does with indicatorView.
        target.viewPager2 = null;
        target.indicatorView = null;
        target.ivShareCover = null;
        target.tvShareName = null;
        target.groupCoverShare = null;

        // Removing the listeners drops the anonymous classes that refer to the dialog.
        viewDialogWechat.setOnClickListener(null);
        viewDialogWechat = null;
        viewDialogWechatCircle.setOnClickListener(null);
        viewDialogWechatCircle = null;
        viewDialogDownload.setOnClickListener(null);
        viewDialogDownload = null;
    }
}
