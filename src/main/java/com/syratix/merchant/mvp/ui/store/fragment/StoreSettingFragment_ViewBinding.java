/*
 * Connects StoreSettingFragment to its inflated layout. The constructor finds each bound view,
 * writes it into the matching fragment field, and wires five views to the fragment's onClick
 * through debouncing listeners. The store id text is both a field and a click target. unbind
 * undoes all of this, clearing ten fragment fields and five listeners. The fragment's view fields
 * are only usable between construction and unbind.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syratix.commonres.widget.SupportImageView;
import com.syratix.merchant.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class StoreSettingFragment_ViewBinding implements Unbinder {

    /**
     * Kept so unbind can reach the fragment's fields. It is set to null by the first unbind.
     */
    public StoreSettingFragment target;

    /**
     * The five click targets are kept here, not only in the fragment, because unbind must remove
     * their listeners. Only tvStoreId among them is also a fragment field.
     */
    public View storeIdView;
    public View logoLayout;
    public View storeTypeLayout;
    public View storeAddressLayout;
    public View submitButton;

    @UiThread
    public StoreSettingFragment_ViewBinding(final StoreSettingFragment target, View source) {
        this.target = target;

        target.ivStoreLogo = Utils.findRequiredViewAsType(source, R.id.iv_store_logo, "field 'ivStoreLogo'", SupportImageView.class);

        // Looked up once, then cast for the field. The description names both uses, so an error
        // message covers both if the view is missing or of the wrong type.
        View storeIdView = Utils.findRequiredView(source, R.id.tv_store_id, "field 'tvStoreId' and method 'onClick'");
        target.tvStoreId = Utils.castView(storeIdView, R.id.tv_store_id, "field 'tvStoreId'", TextView.class);

        this.storeIdView = storeIdView;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap on the id copies it only once.
        this.storeIdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Each lookup throws if its id is missing or the view is not of the expected type, so a
        // layout out of step with the fragment fails at bind time.
        target.edtStoreName = Utils.findRequiredViewAsType(source, R.id.edt_store_name, "field 'edtStoreName'", EditText.class);
        target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
        target.edtUserPhone = Utils.findRequiredViewAsType(source, R.id.edt_user_phone, "field 'edtUserPhone'", EditText.class);
        target.edtUserWechat = Utils.findRequiredViewAsType(source, R.id.edt_user_wechat, "field 'edtUserWechat'", EditText.class);
        target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
        target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        target.edtStoreAddressDetail = Utils.findRequiredViewAsType(source, R.id.edt_store_address_detail, "field 'edtStoreAddressDetail'", EditText.class);

        target.groupBottom = Utils.findRequiredViewAsType(source, R.id.group_bottom, "field 'groupBottom'", FrameLayout.class);

        (this.logoLayout =
            Utils.findRequiredView(source, R.id.layout_store_logo, "method 'onClick'"))
                .setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onClick(v);
                        }
                    });

        (this.storeTypeLayout =
            Utils.findRequiredView(source, R.id.group_store_type, "method 'onClick'"))
                .setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onClick(v);
                        }
                    });

        (this.storeAddressLayout =
            Utils.findRequiredView(source, R.id.group_store_address, "method 'onClick'"))
                .setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onClick(v);
                        }
                    });

        (this.submitButton =
            Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'"))
                .setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            target.onClick(v);
                        }
                    });
    }

    /**
     * Usable only once. A second call finds target null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        StoreSettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor set, so the fragment holds no view from a
        // destroyed layout.
        target.ivStoreLogo = null;

        target.tvStoreId = null;
        target.edtStoreName = null;
        target.edtUserName = null;
        target.edtUserPhone = null;
        target.edtUserWechat = null;

        target.tvStoreType = null;
        target.tvStoreAddress = null;
        target.edtStoreAddressDetail = null;

        target.groupBottom = null;

        // Listeners are removed before the references are dropped, so a view that is still alive
        // no longer calls into the fragment.
        this.storeIdView.setOnClickListener(null);
        this.storeIdView = null;

        this.logoLayout.setOnClickListener(null);
        this.logoLayout = null;

        this.storeTypeLayout.setOnClickListener(null);
        this.storeTypeLayout = null;

        this.storeAddressLayout.setOnClickListener(null);
        this.storeAddressLayout = null;

        this.submitButton.setOnClickListener(null);
        this.submitButton = null;
    }

}
