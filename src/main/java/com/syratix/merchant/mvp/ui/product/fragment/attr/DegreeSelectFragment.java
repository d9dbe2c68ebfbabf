/*
 * Lets the user pick one KeyValueBean from a list and confirm it with a submit button. initData
 * sets the toolbar, wires the list and calls loadKeyValueList, and the answer arrives in
 * appendKeyValues. Row taps only move the adapter's selection. The submit click sends the selected
 * bean back under "object" with RESULT_OK and pops this fragment, and getDegree reads it back for
 * the caller.
 */
package com.syratix.merchant.mvp.ui.product.fragment.attr;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragment2;
import app.common.ClipboardHelper;
import app.contract.ProductEditContract;
import app.di4.DaggerDegreeSelectComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.presenter.ProductCreatePresenter;
import com.syratix.merchant.mvp.ui.product.adapter.DegreeAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import app.di2.AppComponent;

public class DegreeSelectFragment extends BaseFragment2<ProductCreatePresenter> implements View.OnClickListener, ProductEditContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public QMUIEmptyView emptyView;
    /**
     * Filled in setupComponent and set to null in onDestroy. onDestroyView runs before that and
     * still uses the adapter.
     */
    @Inject
    public DegreeAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;

    public static DegreeSelectFragment newInstance() {
        Bundle args = new Bundle();

        DegreeSelectFragment fragment = new DegreeSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the injected adapter and manager and the bound recyclerView, so it runs only after
     * injection and binding.
     */
    public final void initRecyclerView() {
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle data = getArguments();
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("选择成色");
        initRecyclerView();
        mPresenter.loadKeyValueList();
    }

    /**
     * Two paths reach this method: the binding routes btn_submit clicks here, and showInfo passes
     * this fragment as the retry button's listener.
     */
    @Override
    @OnClick(R.id.btn_submit)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_view_button://重新加载
                mPresenter.loadKeyValueList();
                break;
            case R.id.btn_submit:
                // If getSelectedItem returns null, the click does nothing and the screen stays
                // open.
                KeyValueBean selectedItem = adapter.getSelectedItem();
                if (selectedItem != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("object", selectedItem);
                    setFragmentResult(Activity.RESULT_OK, bundle);
                    pop();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the layout manager and releases the adapter's holders from this RecyclerView
        // before clearing the adapter's listeners.
        this.recyclerView.setLayoutManager(null);
        this.adapter.releaseHolders(this.recyclerView);
        this.adapter.setOnLoadMoreListener(null, null);
        this.adapter.setOnItemClickListener(null);
        this.adapter.setOnItemChildClickListener(null);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_create_select_degree, container, false);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Takes the AppComponent for the current activity from ClipboardHelper, registers this
        // fragment as the contract view and fills the @Inject fields.
        DaggerDegreeSelectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(ClipboardHelper.getAppComponent(getActivity()))
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Reads back the bean stored by the submit click. A null bundle or a missing "object" key
     * gives null.
     */
    public static KeyValueBean getDegree(Bundle data) {
        if (data != null) {
            return (KeyValueBean) data.getSerializable("object");
        }
        return null;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showLoading() {
        emptyView.show(true);
    }

    @Override
    public void hideLoading() {
        emptyView.hide();
    }

    @Override
    public void showInfo(String message) {
        Resources res = getResources();
        // The message argument is not displayed. The empty view shows the load-failure string and
        // a retry button handled by onClick.
        emptyView.show(false, res.getString(R.string.empty_view_load_fail), null, res.getString(R.string.empty_view_retry), this);
    }

    @Override
    public void showFailure(String message) {
        // Failures appear as a toast rather than in the empty view used by showInfo.
        showMessage(message);
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only records the tapped position in the adapter. The result is taken from
        // getSelectedItem when submit is pressed.
        this.adapter.setSelectedPosition(position);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void appendKeyValues(List<KeyValueBean> keyValueBeans) {
        // setNewData replaces the whole list rather than adding to it.
        adapter.setNewData(keyValueBeans);
    }
}
