/*
 * Shows a bottom dialog listing warehouses that come through the presenter. newInstance creates it
 * with empty arguments. initData wires the injected adapter, layout manager and decoration into
 * the RecyclerView and then calls presenter.loadWarehouses(); showWarehouses, part of
 * WarehouseContract.View, replaces the adapter's rows. Warnings are shown as toasts via
 * showMessage. onDestroyView detaches the injected objects from the view, and onDestroy drops them
 * together with the callback.
 */
package com.syratix.merchant.mvp.ui.store.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.WarehouseContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.app.util.ViewMetrics;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;
import com.syratix.merchant.mvp.presenter.StoreWarehousePresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseDialogFragment;
import app.callback2.ResultCallback;
import app.di2.AppComponent;
import app.di4.WarehouseListDialogComponent2;
import org.jetbrains.annotations.NotNull;
import util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class WarehouseListDialog extends BaseDialogFragment<StoreWarehousePresenter> implements WarehouseContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Inject
    public SupportQuickAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    public ResultCallback callback;
    public String title;

    /**
     * No values are stored, so the arguments bundle stays empty.
     */
    public static WarehouseListDialog newInstance() {
        Bundle args = new Bundle();
        WarehouseListDialog fragment = new WarehouseListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the bound RecyclerView and the injected fields to be set already, otherwise this
     * throws NullPointerException.
     */
    public final void setupRecyclerView() {
        // 适配器
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Setup comes before the load request, so the adapter is attached to the RecyclerView
        // before any data can be pushed to it.
        setupRecyclerView();

        presenter.loadWarehouses();
    }

    @OnClick({R.id.btn_reset})
    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Height is 66% of the screen height, truncated, so 2000 px gives 1320 px.
        setDialogWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setDialogHeight((int) (ViewMetrics.getScreenHeight() * 0.66f));
        // With full width and bottom gravity, the dialog sits as a sheet along the lower edge of
        // the screen.
        setDialogGravity(Gravity.BOTTOM);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // In the fragment lifecycle onDestroy follows onDestroyView, so no view still uses these
        // objects when they are cleared.
        adapter = null;
        layoutManager = null;
        itemDecoration = null;
        callback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 重置 View，并释放部分状态的 View
        recyclerView.removeItemDecoration(itemDecoration);
        // A LayoutManager can belong to only one RecyclerView. Detaching it lets the same instance
        // be attached again if the view is recreated.
        recyclerView.setLayoutManager(null);
        // Ends any pending load-more state and then drops the adapter's references to this
        // fragment.
        if (adapter.isLoading()) adapter.loadMoreComplete();
        adapter.releaseHolders(recyclerView);
        adapter.setOnLoadMoreListener(null, null);
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this fragment as the view, then fills
        // the @Inject fields.
        WarehouseListDialogComponent2.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NotNull @NonNull String message) {
        ToastUtils.show(context, message);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void showWarning(String message) {
        // Warnings reuse showMessage, so they appear as a toast.
        showMessage(message);
    }

    @Override
    public void showWarehouses(List<StoreWarehouse> warehouses) {
        // Unlike showKeyValues in the statistics dialogs, there is no null check here, so this
        // must run before onDestroy clears adapter.
        adapter.setNewData(warehouses);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_warehouse_list, container, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Returns this so it can be chained, e.g. newInstance().setCallback(cb).
     */
    public WarehouseListDialog setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }
}
