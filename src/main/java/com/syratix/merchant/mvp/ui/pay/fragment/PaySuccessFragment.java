/*
 * Shows the payment-success screen as a fragment wired to PayPresenter through Dagger injection,
 * with the generated binding routing the back button to onClick, which pops this fragment. The
 * order id travels in the argument bundle under the key "id": newInstanceWithId puts it there and
 * initData reads it back into orderId. The injected TipDialog is the loading indicator behind
 * showLoading and hideLoading, and onDestroy dismisses it if still visible before dropping the
 * injected references. Nine of the view callbacks have empty bodies, so calling them changes
 * nothing on screen.
 */
package com.syratix.merchant.mvp.ui.pay.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.base2.BaseFragment2;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.pay.OrderResponse;
import com.syratix.merchant.mvp.model.entity.pay.PayOrder;
import com.syratix.merchant.mvp.presenter.PayPresenter;

import app.di4.PaySuccessFragmentComponent;

import app.contract.PaymentContract;

import app.di2.AppComponent;

import dialog.TipDialog;

import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Inject;

import util.ToastUtils;

public class PaySuccessFragment extends BaseFragment2<PayPresenter>
        implements PaymentContract.View, View.OnClickListener {


    @Inject
    public ImageLoader helper;

    @Inject
    public TipDialog loadingDialog;

    /**
     * Stores orderId under the "id" key that initData reads back; a null id is stored as a null
     * entry, and getString later returns null for it.
     */
    public static PaySuccessFragment newInstanceWithId(String orderId) {
        Bundle args = new Bundle();
        args.putString("id", orderId);
        PaySuccessFragment fragment = new PaySuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delegates with a null id, so a fragment made this way ends up with a null orderId.
     */
    public static PaySuccessFragment newInstance() {
        return newInstanceWithId(null);
    }

    /**
     * Reached through the debouncing listener that the generated binding sets on btn_back; the id
     * check means only that view leads to pop().
     */
    @Override
    @OnClick(R.id.btn_back)
    public void onClick(View v) {
        if(v.getId() == R.id.btn_back) {
            pop();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pay_success, container, false);
    }



    @Override
    public boolean hasTitleBar() {
        return false;
    }

    /**
     * Keeps light status-bar text and gives toolbar_placeholder a top margin of the status-bar
     * height so content does not sit under the status bar; the navigation bar gets dark icons on
     * colorPrimary.
     */
    @Override
    public void initImmersionBar() {

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.toolbar_placeholder)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    public String orderId;
    /**
     * Reads back the "id" entry put by newInstanceWithId; both factories set an arguments bundle,
     * and this call relies on one being present.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        orderId = getArguments().getString("id");
    }

    /**
     * Dagger fills helper and loadingDialog here, so showLoading and hideLoading work only after
     * this has run.
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        PaySuccessFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    /**
     * Dismisses a still-visible dialog before dropping the reference, so its window is not left
     * showing after the fragment is destroyed; the null check covers a dialog that is already
     * cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.helper = null;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        this.loadingDialog = null;
    }

    /**
     * Returns the context and activity held by the base class instead of the framework's own
     * lookups.
     */
    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public void showSuccess(String message) {
    }

    @Override
    public void showWarning(String message) {
    }

    @Override
    public void showPayUrl(String orderInfo) {

    }

    @Override
    public void showPayOrder(PayOrder order) {

    }

    @Override
    public void showPayMessage(String orderId) {

    }

    @Override
    public void showPayStatus(String message) {

    }

    @Override
    public void showOrderResponse(OrderResponse order) {

    }

    @Override
    public void onPaySuccess() {
    }

    @Override
    public void setData(@Nullable Object result) {
    }
}
