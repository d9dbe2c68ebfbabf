/*
 * Confirmation dialog that shows a store's logo, name and status before binding it. A caller
 * builds it with newInstance, attaches a ResultCallback and shows it. initData reads the values
 * back from the arguments and fills the views. The positive button reports a true flag to the
 * callback and closes, the negative button just closes, and the callback is dropped when the view
 * is destroyed.
 */
package com.syratix.merchant.mvp.ui.shop.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base2.BaseDialogFragment;
import app.callback2.ResultCallback;
import app.common.AppMessages;
import app.common.ImageLoaderUtils;

import com.jess.arms.http.imageloader.ImageLoader;

import com.syratix.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.utils.ArmsUtils;

import app.di2.AppComponent;

public class AddShopAppStoreDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.iv_store_logo)
    public ImageView ivStoreLogo;
    @BindView(R.id.tv_store_name)
    public TextView tvStoreName;
    @BindView(R.id.iv_store_status)
    public ImageView ivStoreStatus;

    public ImageLoader loaderOptions;
    public ResultCallback resultCallback;

    /**
     * The values travel in the Bundle so they survive recreation of the fragment. initData reads
     * the same three keys back.
     */
    public static AddShopAppStoreDialog newInstance(String avatar, String name, int status) {
        Bundle args = new Bundle();
        args.putString("key1", avatar);
        args.putString("key2", name);
        args.putInt("key3", status);
        AddShopAppStoreDialog fragment = new AddShopAppStoreDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments exist only when the dialog comes from newInstance; built any other way,
        // getArguments is null and this line throws.
        String avatar = getArguments().getString("key1");
        String name = getArguments().getString("key2");
        int status = getArguments().getInt("key3");

        tvStoreName.setText(name);
        // Status 1 selects the status icon; any other value leaves it unselected.
        ivStoreStatus.setSelected(status == 1);

        // loaderOptions is set in onCreate, which runs before the view and these bindings exist.
        ImageLoaderUtils.loadPlaceholderImage(context, loaderOptions, ivStoreLogo, avatar);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    @OnClick({R.id.btn_neg, R.id.btn_pos})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_neg:
                // Allowing state loss lets the dialog close even after the host has saved its
                // state.
                dismissAllowingStateLoss();
                break;
            case R.id.btn_pos:
                if (resultCallback != null) {
                    // The callback is optional; without one, confirming only closes the dialog.
                    resultCallback.onResult2(AppMessages.createFlag(true));
                }
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogGravity(Gravity.CENTER);
        // Taps outside do not close it, so the two buttons are the only way out.
        setOutsideCancelable(false);
        loaderOptions = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the callback keeps the host from being held once the view is gone; a recreated
        // dialog has no callback until setResultCallback is called again.
        resultCallback = null;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_shop_app_store_add, container, false);
    }

    public AddShopAppStoreDialog setResultCallback(ResultCallback resultCallback) {
        // Returns this so the call can be chained between newInstance and show.
        this.resultCallback = resultCallback;

        return this;
    }
}
