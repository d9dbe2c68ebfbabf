/*
 * Shows the first step of store creation. The Next button opens StoreTypeFragment. The toolbar
 * button, visible only when the presenter's hasStore() returns false, ends the step through the
 * parent StoreCreateActivity. Most of the presenter contract's view callbacks are left empty on
 * this page.
 */
package com.syratix.merchant.mvp.ui.store.fragment.create;

import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.base2.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import com.syratix.commonres.widget.MyToolbar;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;

import app.common.ClipboardHelper;

import app.store.StoreCreateActivity;

import app.contract.StoreContract;

import app.di2.AppComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di4.StoreIntroComponentImpl;

public class StoreIntroFragment extends BaseFragment2<StoreManagePresenter> implements View.OnClickListener, StoreContract.StoreView {

    @BindView(R.id.btn_toolbar_right) public TextView btnToolbarRight;

    public static StoreIntroFragment newInstance() {
        // An empty Bundle is still attached, so getArguments() returns non-null for this fragment.
        Bundle args = new Bundle();
        StoreIntroFragment fragment = new StoreIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void initToolbar() {
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        // When hasStore() is true the right toolbar button is GONE and takes no space; when it is
        // false the button is shown.
        btnToolbarRight.setVisibility(mPresenter.hasStore() ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.btn_toolbar_right, R.id.btn_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_toolbar_right:
                ((StoreCreateActivity) getParentFragment()).onStepFinished();
                break;
            case R.id.btn_next:
                // Pushes the type list as the next page; that page in turn pushes
                // StoreDetailFragment with the chosen type.
                start(StoreTypeFragment.newInstance());
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initToolbar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false to setGestureEnabled after the base onCreate, as the other store-creation
        // fragments do.
        setGestureEnabled(false);
    }

    @Override
    public View initView(@NotNull @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_create_intro, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }

    /**
     * Errors, loading text and messages from the presenter show nothing on this page.
     */
    @Override
    public void showError(String text) {

    }

    @Override
    public void showLoadingText(String text) {

    }

    @Override
    public void setupComponent(@NotNull @NonNull AppComponent appComponent) {
        // The passed appComponent is not used; the component comes from the host activity through
        // ClipboardHelper.
        StoreIntroComponentImpl.builder()
                .appComponent(ClipboardHelper.getAppComponent(getActivity()))
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NotNull @NonNull String message) {
    }
}
