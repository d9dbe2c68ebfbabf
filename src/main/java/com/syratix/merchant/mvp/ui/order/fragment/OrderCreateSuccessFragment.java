/*
 * Shown after an order is created, it reads the order id from its arguments in initData and wires
 * the homepage and print buttons to onClick. The homepage button pops this fragment and then opens
 * the main screen. The print button pushes the order-detail fragment that FragmentRouter builds
 * for the same id. setupComponent has Dagger fill the injected fields, showLoading and hideLoading
 * toggle the injected dialog, and onDestroy dismisses the dialog and drops both references.
 */
package com.syratix.merchant.mvp.ui.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.http.imageloader.ImageLoader;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.ui.main.activity.MainActivity;

import javax.inject.Inject;

import app.base2.BaseFragment2;
import app.contract.StoreOrderContract;
import app.di2.AppComponent;
import app.di4.OrderCreateSuccessFragmentComponent2;
import app.factory.FragmentRouter;
import dialog.TipDialog;
import util.ToastUtils;

/**
 * 下单成功: shown after an order was created. The homepage button goes back to the main screen;
 * the print button opens the new order's detail, where it can be printed.
 */
public class OrderCreateSuccessFragment extends BaseFragment2<OrderPresenter> implements StoreOrderContract.View, View.OnClickListener {

    @Inject
    public ImageLoader imageLoader;
    /**
     * Filled by setupComponent and set back to null in onDestroy; showLoading and hideLoading
     * check for null, so outside that window they do nothing.
     */
    @Inject
    public TipDialog loadingDialog;

    /**
     * Null when the fragment has no arguments or no "id" entry; the print button then passes that
     * null to FragmentRouter unchanged.
     */
    public String orderId;

    /** The order id is kept under "id", the key initData reads. */
    public static OrderCreateSuccessFragment newInstance(String orderId) {
        Bundle args = new Bundle();
        args.putString("id", orderId);

        OrderCreateSuccessFragment fragment = new OrderCreateSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_consign_success, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        orderId = arguments != null ? arguments.getString("id") : null;

        View root = getView();
        // Without a root view neither button gets a listener, and both stay inert.
        if (root != null) {
            root.findViewById(R.id.btn_homepage).setOnClickListener(this);
            root.findViewById(R.id.btn_print).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_homepage) {
            // pop runs first, so this fragment leaves the stack before the main screen is started
            // from mContext.
            pop();
            MainActivity.startHomepage(mContext);
        } else if (id == R.id.btn_print) {
            start(FragmentRouter.createOrderDetailFragment(orderId));
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as its contract view and injects
        // imageLoader and loadingDialog.
        OrderCreateSuccessFragmentComponent2.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initImmersionBar() {
        // Light status-bar text, toolbar_placeholder pushed down below the status bar, and dark
        // navigation icons on a colorPrimary navigation bar; none of it applies until init() runs.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.toolbar_placeholder)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        imageLoader = null;
        // The dialog is dismissed only if it is still showing, and the reference is cleared after
        // that.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
