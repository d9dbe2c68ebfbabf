/*
 * A routed screen at /store/blacklist that uses the same store presenter and StoreView contract as
 * the other store fragments. initData sets a light toolbar with a fixed title, then calls the
 * separate no-argument initData, whose body is empty. Loading state is shown through the injected
 * TipDialog, errors and loading text through TipToast, and plain messages through ToastUtils.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.contract.StoreContract;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;

import javax.inject.Inject;

import dialog.TipDialog;

import app.base2.BaseFragment2;

import app.callback2.ResultCallback;

import app.common.ClipboardHelper;

import app.di4.DaggerStoreBlacklistComponent;

import util.ToastUtils;

import app.di2.AppComponent;

@Route(path = "/store/blacklist")
public class StoreBlacklistFragment extends BaseFragment2<StoreManagePresenter>
		implements StoreContract.StoreView, ResultCallback, View.OnClickListener {

	/**
	 * Used by showLoading and hideLoading, and released in onDestroy.
	 */
	@Inject
	public TipDialog loadingDialog;



	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_store_blacklist, container, false);
	}


	public static StoreBlacklistFragment newInstance() {
		Bundle args = new Bundle();

		StoreBlacklistFragment fragment = new StoreBlacklistFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void setupComponent(@NonNull AppComponent appComponent) {
		// Injection builds the graph from the host activity's app component and fills
		// loadingDialog, so it must run before showLoading or hideLoading is used.
		DaggerStoreBlacklistComponent.builder()
				.appComponent(ClipboardHelper.getAppComponent(this.getActivity()))
				.view(this)
				.build()
				.inject(this);
	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		setToolbar(R.id.toolbar);
		((MyToolbar) mToolbar).setLightMode();
		((MyToolbar) mToolbar).setToolbarTitle("黑名单");

		// This is the final no-argument overload, not a recursive call to the Bundle version.
		initData();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The dialog is dismissed only if it is still showing, and the reference is then cleared,
		// so showLoading and hideLoading must not be called after this point.
		if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
			this.loadingDialog.dismiss();
		}
		this.loadingDialog = null;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}



	@OnClick({
	})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default:
				final Object tag = v.getTag();
				break;
		}
	}



	public final void initData() {

	}


	@Override
	public void onResult2(Object result) {
		if (result instanceof Message) {
			final Message msg = (Message) result;
		}
	}


	@Override
	public void setData(@Nullable Object data) {

	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		super.onFragmentResult(requestCode, resultCode, data);
	}

	@Override
	public FragmentActivity getHostActivity() {
		return this.mActivity;
	}

	@Override
	public void showError(String errorMsg) {
		TipToast.create(this.mContext, 3, errorMsg).show();
	}

	@Override
	public void hideLoading() {
		// Unlike onDestroy, this dismisses without checking isShowing.
		loadingDialog.dismiss();
	}

	@Override
	public void showLoading() {
		loadingDialog.show();
	}

	@Override
	public void showLoadingText(String text) {
		// Loading text and errors both go through TipToast and differ only in the type argument
		// passed.
		TipToast.create(this.mContext, 2, text).show();
	}

	@Override
	public void showMessage(@NonNull String message) {
		ToastUtils.show(this.mContext, message);
	}

	@Override
	public Context getViewContext() {
		return this.mContext;
	}
}
