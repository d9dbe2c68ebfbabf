/*
 * Edits the profile of one store: logo, name, contact name, phone, WeChat, store type, region and
 * street address. initData shows cached data straight away and then asks the presenter for fresh
 * data, which comes back through showSimpleStore or showStore. The store field is shared by every
 * update method and by saveStore. Type picks arrive through onResult2, region picks through
 * CityPickListener, and a new logo through the gallery in onDataEmpty, then uploadImage, then
 * showImage. saveStore copies the text inputs into that same object before sending it. bindStore
 * replaces the object and every field, so choices made before a reload finishes are overwritten.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base2.BaseFragment2;
import app.callback2.ResultCallback;
import app.common.AppMessages;
import app.common.ClipboardHelper;
import app.common.ImageLoaderUtils;
import app.common.PermissionDialogHelper;
import app.contract.StoreContract;
import app.di4.DaggerStoreSettingComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.http.imageloader.ImageLoader;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.OnKeyboardListener;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.SupportImageView;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.store.BaseStore;
import com.syratix.merchant.mvp.model.entity.store.SimpleStore;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.ui.product.dialog.DictChildListDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.TipDialog;

import util.ToastUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import selector.PictureCompressEngine;
import selector.PictureCropEngine;
import selector.PictureImageEngine;
import selector.UIStyleBuilder;

import com.luck.picture.lib.config.PictureMimeType;

import app.di2.AppComponent;

@Route(path = "/store/settings")
public class StoreSettingFragment extends BaseFragment2<StoreManagePresenter> implements StoreContract.StoreView, View.OnClickListener,
    OnKeyboardListener, ResultCallback {

    @BindView(R.id.iv_store_logo)     public SupportImageView ivStoreLogo;
    @BindView(R.id.tv_store_id)       public TextView         tvStoreId;
    @BindView(R.id.edt_store_name)    public EditText         edtStoreName;
    @BindView(R.id.edt_user_name)     public EditText         edtUserName;
    @BindView(R.id.edt_user_phone)    public EditText         edtUserPhone;
    @BindView(R.id.edt_user_wechat)   public EditText         edtUserWechat;
    @BindView(R.id.tv_store_type)     public TextView         tvStoreType;
    @BindView(R.id.tv_store_address)  public TextView         tvStoreAddress;
    @BindView(R.id.edt_store_address_detail) public EditText         edtStoreAddressDetail;

    @BindView(R.id.group_bottom)      public FrameLayout      groupBottom;

    @Inject public RxPermissions rxPermissions;
    @Inject public ImageLoader   imageLoader;
    @Inject public TipDialog     loadingDialog;
    /**
     * Injected, then given CityPickListener in initData. onDestroy detaches that listener before
     * dropping the picker.
     */
    @Inject public JDCityPicker  cityPicker;

    /**
     * Taken from the arguments, or from the presenter's current store when the argument is empty.
     */
    public String    storeId;
    /**
     * The single object that receives every edit and is later passed to saveStore.
     */
    public BaseStore store;

    /**
     * The id is stored under "id". A null or empty id makes initData fall back to the current
     * store.
     */
    public static StoreSettingFragment newInstance(String id) {
        Bundle arguments = new Bundle();
        arguments.putString("id", id);

        StoreSettingFragment fragment = new StoreSettingFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_setting, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("我的店铺");

        // Reads the arguments directly, so the fragment must be created through newInstance or
        // given an arguments bundle some other way.
        storeId = getArguments().getString("id");

        if (TextUtils.isEmpty(storeId)) {
            storeId = mPresenter.getCurrentStore().getId();
        }
        // A blank store that carries only the id. It is shown when the cached current store is a
        // different store, so fields from another store are not shown under this id.
        store = new BaseStore();
        store.setId(storeId);

        cityPicker.setOnCityItemClickListener(new CityPickListener());

        // 先绑定旧数据
        BaseStore current = mPresenter.getCurrentStore();
        // Shows the cached store only if its id equals storeId. For example, opening store "A"
        // while the current store is "B" binds the blank store until the reload arrives.
        bindStore(TextUtils.equals(current.getId(), storeId) ? current : store);

        // 再重新加载
        mPresenter.loadSimpleStore(storeId);
    }

    /**
     * All five views are wired here. Each case either opens a picker whose answer comes back
     * through a callback, or acts directly.
     */
    @OnClick({R.id.group_store_type, R.id.group_store_address, R.id.tv_store_id,
              R.id.layout_store_logo, R.id.btn_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group_store_type:
                // The dialog lists children of the "nature" dictionary. Its answer returns through
                // onResult2, because this fragment is the callback.
                DictChildListDialog.newInstance("nature")
                    .setCallback(this)
                    .show(getChildFragmentManager());
                break;

            case R.id.group_store_address:
                // The keyboard is hidden first so the picker is not shown under it.
                hideSoftInput();
                cityPicker.showCityPicker();
                break;

            case R.id.layout_store_logo:
                // Starts the logo flow. The image is picked in onDataEmpty and uploaded by the
                // presenter.
                mPresenter.requestPermissions();
                break;

            case R.id.tv_store_id:
                // Copies the visible store id text. A TipToast is then shown through
                // showLoadingText with null text.
                ClipboardHelper.copyText(mContext, ((TextView) v).getText().toString());

                showLoadingText(null);
                break;

            case R.id.btn_submit:
                saveStore();
                break;
        }
    }

    /**
     * Dismisses the dialog only if it is still showing, detaches the city listener, then deletes
     * the picture selector's cache files left by picking and cropping.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        rxPermissions = null;
        imageLoader = null;

        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;

        if (this.cityPicker != null) {
            this.cityPicker.setOnCityItemClickListener(null);
            this.cityPicker = null;
        }

        PictureCacheManager.deleteAllCacheDirFile(mContext);
    }

    /**
     * 自定义城市选择
     */
    public class CityPickListener extends OnCityItemClickListener {

        @Override
        public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
            // Joins province, city and district names with single spaces, so Zhejiang, Hangzhou
            // and Xihu become "Zhejiang Hangzhou Xihu". That string is stored as provinceCity.
            updateAddress(province.getName() + " " + city.getName() + " " + district.getName());
        }

    }

    /**
     * Writes the URL into the store and shows it in the logo view. bindStore and showImage both
     * pass through here.
     */
    public final void updateLogo(String url) {
        store.setLogo(url);
        ImageLoaderUtils.loadAvatar(mContext, imageLoader, ivStoreLogo, url);
    }

    public final void updateAddress(String address) {
        store.setProvinceCity(address);
        tvStoreAddress.setText(address);
    }

    /**
     * The key is what gets saved, and the label is what the user sees. Both are stored so that
     * rebinding the store shows the label without a lookup.
     */
    public final void updateNature(String key, String label) {
        store.setNature(key);
        store.setNatureName(label);
        tvStoreType.setText(label);
    }

    /**
     * Replaces the shared store object. The helper calls then write logo, nature and provinceCity
     * back into that same new object, while the text fields are only displayed until saveStore
     * reads them back.
     */
    public final void bindStore(BaseStore store) {
        this.store = store;
        this.updateLogo(store.getLogo());

        tvStoreId.setText(store.getId());

        edtStoreName.setText(store.getName());
        edtUserName.setText(store.getUserName());
        edtUserPhone.setText(store.getMobile());
        edtUserWechat.setText(store.getWx());

        updateNature(store.getNature(), store.getNatureName());
        updateAddress(store.getProvinceCity());

        edtStoreAddressDetail.setText(store.getAddress());
    }

    /**
     * Ignores anything that is not a Message with what equal to 10 carrying a key-value pair whose
     * key is "nature". Other dictionary answers are dropped.
     */
    @Override
    public void onResult2(Object data) {
        if (data instanceof Message) {
            Message message = (Message) data;

            if (message.what == 10) {
                KeyValueBean bean = AppMessages.getKeyValue(message);
                if (bean != null) {
                    if (TextUtils.equals("nature", bean.getKey())) {
                        updateNature(bean.getValue(), bean.getLabel());
                    }
                }
            }
        }
    }

    /**
     * The injected component is built from the one ClipboardHelper returns for the host activity,
     * not from the appComponent argument.
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerStoreSettingComponent.builder()
            .appComponent(ClipboardHelper.getAppComponent(getActivity()))
            .view(this)
            .build()
            .inject(this);
    }

    /**
     * Hides the bottom group while the keyboard is up and shows it again when the keyboard closes.
     */
    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        groupBottom.setVisibility(isPopup ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showImage(ImageResource image) {
        updateLogo(image.getUrl());
    }

    @Override
    public void showStore(BaseStore store) {
        bindStore(store);
    }

    @Override
    public void showSimpleStore(SimpleStore store) {
        bindStore(store);
    }

    /**
     * Only the five text inputs are read here. Logo, nature and region were written into the store
     * when they were picked.
     */
    public final void saveStore() {
        store.setName(edtStoreName.getText().toString());
        store.setUserName(edtUserName.getText().toString());
        store.setMobile(edtUserPhone.getText().toString());
        store.setWx(edtUserWechat.getText().toString());
        store.setAddress(edtStoreAddressDetail.getText().toString());

        mPresenter.saveStore(store);
    }

    /* view api */

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void showError(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Opens the gallery for a single image with the camera option and no GIFs, compressed and
     * cropped to a 1:1 ratio. The chosen file's path goes to the presenter for upload.
     */
    @Override
    public void onDataEmpty() {
        PictureSelector.create(StoreSettingFragment.this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(new UIStyleBuilder(mContext).build())
            .setImageEngine(PictureImageEngine.getInstance())
            .setCompressEngine(new PictureCompressEngine())
            .setCropEngine(new PictureCropEngine(1f, 1f))
            .setSelectionMode(1)
            .isDisplayCamera(true)
            .isGif(false)
            .forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // A null or empty result means nothing was chosen, so no upload is made.
                    if (result == null || result.size() == 0) return;

                    LocalMedia media = result.get(0);
                    String path = media.getAvailablePath();
                    // Content URIs are swapped for the file's real path before upload.
                    if (PictureMimeType.isContent(path)) {
                        path = media.getRealPath();
                    }

                    mPresenter.uploadImage(path);
                }

                @Override
                public void onCancel() {
                }
            });
    }

    /**
     * Shows the permission-failure string.
     */
    @Override
    public void onRefresh() {
        showMessage(getString(R.string.toast_request_permissions_failure));
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }

    /**
     * Shows the dialog that leads the user to the app's permission settings.
     */
    @Override
    public void onPageReady() {
        PermissionDialogHelper.getInstance().showSettingsDialog(mContext);
    }

    /**
     * Returns the injected RxPermissions instance.
     */
    @Override public RxPermissions getPermissions() { return rxPermissions; }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showLoadingText(String text) {
        TipToast.create(mContext, 2, text).show();
    }

}
