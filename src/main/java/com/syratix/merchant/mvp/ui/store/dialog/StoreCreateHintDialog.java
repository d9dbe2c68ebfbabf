package com.syratix.merchant.mvp.ui.store.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.syratix.merchant.R;

import app.base2.BaseDialogFragment;

import app.callback2.ResultCallback;

import app.common.AppMessages;

import app.di2.AppComponent;

public class StoreCreateHintDialog extends BaseDialogFragment implements View.OnClickListener {
    public ResultCallback callback;

    public static StoreCreateHintDialog newInstance() {
        Bundle args = new Bundle();

        // An empty arguments bundle is attached. The dialog takes no parameters.
        StoreCreateHintDialog fragment = new StoreCreateHintDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_store_create_hint, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The size, gravity and outside-touch settings are applied in onCreate, before the view
        // and window exist.
        setDialogWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogGravity(Gravity.CENTER);
        setOutsideCancelable(false);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the callback here stops the host from being held after the view is gone. Clicks
        // that arrive later skip the callback branch.
        callback = null;
    }

    public StoreCreateHintDialog setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    @OnClick({R.id.btn_neg, R.id.btn_pos})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_neg) {
            dismissAllowingStateLoss();
        }else if(id == R.id.btn_pos){
            // Without a callback, the tap still dismisses the dialog but sends no address.
            if (callback != null) {
                //创建店铺
                StringBuilder hrefSb = new StringBuilder(getString(R.string.app_scheme_merchant))
                        .append("://")
                        .append(getString(R.string.app_host_merchant))
                        .append("/store/create");
                callback.onResult2(AppMessages.createPageUrl(hrefSb.toString()));
            }
            dismiss();
        }
    }
}
