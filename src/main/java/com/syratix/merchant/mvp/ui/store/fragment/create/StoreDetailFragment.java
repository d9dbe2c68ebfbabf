/*
 * Collects a new store's logo, name and region address, then hands the store to the presenter for
 * creation. A BaseStore is created in initData with its nature set from the "type" argument. It is
 * then filled step by step: the uploaded logo URL arrives through showImage, the province, city
 * and district come through the city picker listener, and the name and detail address are copied
 * from the edit fields only at submit. Tapping the logo asks the presenter for permissions, and
 * picking an image sends it to the presenter for upload. The presenter's calls back into this view
 * drive the toasts, the loading dialog and the parent's step change.
 */
package com.syratix.merchant.mvp.ui.store.fragment.create;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base2.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.SupportImageView;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;

import app.common.ClipboardHelper;
import app.common.ImageLoaderUtils;
import app.common.PermissionDialogHelper;

import app.store.StoreCreateActivity;

import app.contract.StoreContract;

import app.di2.AppComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di4.DaggerStoreDetailComponent;

import dialog.TipDialog;

import com.jess.arms.http.imageloader.ImageLoader;

import java.util.ArrayList;

import javax.inject.Inject;

import com.luck.picture.lib.config.PictureMimeType;

import selector.PictureCompressEngine;
import selector.PictureCropEngine;
import selector.PictureImageEngine;
import selector.UIStyleBuilder;

import util.ToastUtils;

public class StoreDetailFragment extends BaseFragment2<StoreManagePresenter> implements View.OnClickListener, StoreContract.StoreView {

    @Inject public RxPermissions rxPermissions;
    @Inject public ImageLoader imageLoader;
    /**
     * Shown by showLoading and dismissed by hideLoading; onDestroy dismisses it if it is still
     * visible and then drops the reference.
     */
    @Inject public TipDialog loadingDialog;
    /**
     * Its selection listener is set in initCityPicker and removed in onDestroy before the
     * reference is dropped.
     */
    @Inject public JDCityPicker cityPicker;
    @BindView(R.id.iv_store_logo) public SupportImageView ivStoreLogo;
    @BindView(R.id.edt_name) public EditText edtName;
    @BindView(R.id.tv_address) public TextView tvAddress;
    @BindView(R.id.edt_address_detail) public EditText edtAddressDetail;
    /**
     * The store being built; it stays null until initData runs, so loadStoreLogo, updateAddress
     * and submitStore all depend on initData having run first.
     */
    public BaseStore store;

    public static StoreDetailFragment newInstance(String type) {
        Bundle args = new Bundle();
        // The key must match the one read in initData. The value becomes the store's nature, for
        // example the value of the row tapped in StoreTypeFragment.
        args.putString("type", type);
        StoreDetailFragment fragment = new StoreDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void loadStoreLogo(String logo) {
        // Records the URL on the store before showing it, so submitStore's logo check passes once
        // an image URL has arrived.
        store.setLogo(logo);
        ImageLoaderUtils.loadAvatar(mContext, imageLoader, ivStoreLogo, logo);
    }

    @Override
    public void showImage(ImageResource imageResource) {
        loadStoreLogo(imageResource.getUrl());
    }

    public final void initCityPicker() {
        cityPicker.setOnCityItemClickListener(new CitySelectListener());
    }

    public final void updateAddress(String province, String city, String district) {
        // Joins the three names with single spaces, so "A", "B", "C" gives "A B C"; the same
        // string is stored as provinceCity and shown in tvAddress.
        String address = province + " " + city + " " + district;
        store.setProvinceCity(address);
        tvAddress.setText(address);
    }

    public final void submitStore() {
        // The text fields are read only here, so edits made after picking a logo or region are
        // still captured. Both values are stored before validation, so they stay on the store even
        // when a check below rejects it.
        store.setName(edtName.getText().toString());
        store.setAddress(edtAddressDetail.getText().toString());
        // The logo is checked before the name, so with both missing only the logo error toast is
        // shown; neither address field is checked.
        if (TextUtils.isEmpty(store.getLogo())) {
            showError("请上传头像");
            return;
        }
        if (TextUtils.isEmpty(store.getName())) {
            showError("请输入名称");
            return;
        }
        // Reached only when both the logo and the name are non-empty.
        mPresenter.createStore(store);
    }

    /**
     * Shows the text as a type-2 toast and then moves the parent to its next step. The cast
     * requires the parent fragment to be a StoreCreateActivity.
     */
    @Override
    public void showLoadingText(String text) {
        TipToast.create(mContext, 2, text).show();
        ((StoreCreateActivity) getParentFragment()).onStepFinished();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Relies on the arguments set by newInstance; if no arguments were set, getArguments()
        // returns null and this line throws.
        String type = getArguments().getString("type");
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        // A fresh store is created on each initData call, replacing any logo, address or name held
        // by an earlier one.
        store = new BaseStore();
        store.setNature(type);
        initCityPicker();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDataEmpty() {
        // Opens the gallery for images only, with the camera entry shown, GIFs excluded, selection
        // mode 1 and a crop engine built with 1.0 by 1.0. The gallery is opened from this
        // callback, not from the logo tap in onClick.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(new UIStyleBuilder(mContext).build())
                .setImageEngine(PictureImageEngine.getInstance())
                .setCompressEngine(new PictureCompressEngine())
                .setCropEngine(new PictureCropEngine(1.0F, 1.0F))
                .setSelectionMode(1)
                .isDisplayCamera(true)
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result, like onCancel, leaves the store's logo
                        // unchanged.
                        if (result == null || result.size() == 0) {
                            return;
                        }
                        // Only the first selected item is used.
                        LocalMedia media = result.get(0);
                        String imagePath = media.getAvailablePath();
                        // a content URI is replaced by the file's real path before uploading
                        if (PictureMimeType.isContent(imagePath)) {
                            imagePath = media.getRealPath();
                        }
                        // The presenter receives a path, or the real path when the picker returned
                        // a content URI.
                        mPresenter.uploadImage(imagePath);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }

    @OnClick({R.id.layout_store_logo, R.id.group_address, R.id.btn_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_store_logo:
                mPresenter.requestPermissions();
                break;
            case R.id.group_address:
                // Closes any soft keyboard opened by an edit field before the picker is shown.
                hideSoftInput();
                cityPicker.showCityPicker();
                break;
            case R.id.btn_submit:
                submitStore();
                break;
        }
    }

    @Override
    public void onPageReady() {
        // Opens the permission helper's settings dialog with this fragment's context.
        PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
    }

    @Override
    public void onStoreSaved(String auth, BaseStore data) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false to setGestureEnabled after the base onCreate, as the other store-creation
        // fragments do.
        setGestureEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        if (cityPicker != null) {
            // Detaching the listener first stops a late selection from calling updateAddress on a
            // destroyed fragment.
            cityPicker.setOnCityItemClickListener(null);
            cityPicker = null;
        }
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void showError(String text) {
        // Errors use toast type 3, while showLoadingText uses type 2.
        TipToast.create(mContext, 3, text).show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public RxPermissions getPermissions() {
        return rxPermissions;
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public View initView(@NotNull @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_create_detail, container, false);
    }

    @Override
    public void setupComponent(@NotNull @NonNull AppComponent appComponent) {
        // The appComponent argument is not used. The component comes from
        // ClipboardHelper.getAppComponent with the host activity, and this fragment is passed as
        // the view before its @Inject fields are filled.
        DaggerStoreDetailComponent.builder()
                .appComponent(ClipboardHelper.getAppComponent(getActivity()))
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        // Reports a failed permission request by showing a resource string through showMessage;
        // nothing is reloaded.
        showMessage(getString(R.string.toast_request_permissions_failure));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    /**
     * Forwards the picker's province, city and district names to updateAddress. As an inner class,
     * it keeps a reference to the fragment until onDestroy removes it from the picker.
     */
    public class CitySelectListener extends OnCityItemClickListener {
        @Override
        public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
            updateAddress(province.getName(), city.getName(), district.getName());
        }
    }
}
