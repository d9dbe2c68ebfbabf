/*
 * A bottom sheet dialog, 65 percent of the screen tall and full width, that loads a list of
 * StoreProductTimeOver entries through StoreManagePresenter and lets them be saved. The adapter,
 * layout manager and presenter arrive through the dependency component in setupComponent. initData
 * then wires the list and asks the presenter to load, and the presenter answers through the
 * StoreView methods. Submitting sends the adapter's current items to the presenter.
 * showLoadingText shows a toast, tells the callback to close, and dismisses the dialog. Teardown
 * runs in two steps: onDestroyView unhooks the list while the adapter still exists, then onDestroy
 * drops the references.
 */
package com.syratix.merchant.mvp.ui.store.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.StoreContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.util.ViewMetrics;
import com.syratix.merchant.mvp.model.entity.common.KeyValueListBean;
import com.syratix.merchant.mvp.model.entity.store.StoreProductTimeOver;
import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.ui.store.adapter.StoreProductTimeOverAdapter;

import java.util.List;

import javax.inject.Inject;

import app.base2.BaseDialogFragment;

import app.callback2.ResultCallback;

import app.common.AppMessages;
import app.common.ClipboardHelper;

import app.di4.StoreProductTimeOverDialogComponent2;

import app.di2.AppComponent;

import util.ToastUtils;

public class StoreProductTimeOverDialog extends BaseDialogFragment<StoreManagePresenter>
        implements StoreContract.StoreView, View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        StoreProductTimeOverAdapter.DaysChangeListener {

    @Inject
    public StoreProductTimeOverAdapter adapter;

    @Inject
    public RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Receives the close message from showLoadingText. It is cleared in onDestroy.
     */
    public ResultCallback callback;
    public KeyValueListBean keyValueList;

    public static StoreProductTimeOverDialog newInstance() {
        Bundle args = new Bundle();

        StoreProductTimeOverDialog fragment = new StoreProductTimeOverDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_store_product_time_over, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int screenHeight = ViewMetrics.getScreenHeight();
        // For example, a screen height of 2000 px gives a dialog height of 1300 px. The cast
        // truncates any fraction.
        setDialogHeight((int) (screenHeight * 0.65f));
        setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setDialogGravity(Gravity.BOTTOM);
        setOutsideCancelable(false);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the host activity's app component with this dialog as the
        // view, then fills the @Inject fields. This must run before initData uses adapter or
        // presenter.
        StoreProductTimeOverDialogComponent2.builder()
                .appComponent(ClipboardHelper.getAppComponent(getActivity()))
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The views are wired before the load starts, so the list can receive showProductTimeOver
        // results.
        initViews();
        presenter.loadProductTimeOver();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final void initViews() {
        tvTitle.setText("");
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setListener(this);
        // The adapter is bound before the layout manager is set, and the RecyclerView needs both
        // before it can lay out rows.
        adapter.bindToRecyclerView(recyclerView);

        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
        this.layoutManager = null;
        this.callback = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the injected layout manager here lets a later view take it if the fragment
        // instance is reused.
        recyclerView.setLayoutManager(null);
        // A load-more still marked as running is closed before the listeners are removed.
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.releaseHolders(recyclerView);
        adapter.setOnLoadMoreListener(null, null);
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
        adapter.setListener(null);
    }

    public StoreProductTimeOverDialog setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(context, message);
    }

    @Override
    public void showTip(String message) {
        showMessage(message);
    }

    @Override
    public void showProductTimeOver(List<StoreProductTimeOver> list) {
        adapter.setNewData(list);
    }

    @OnClick({R.id.btn_toolbar_close, R.id.btn_submit})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_toolbar_close) {
            dismissAllowingStateLoss();
        }else if(id == R.id.btn_submit){
            // Submits only when the list has at least one entry. An empty or unloaded list does
            // nothing, and the dialog stays open.
            if(adapter != null && adapter.getData() != null && adapter.getData().size() > 0){
                presenter.saveProductTimeOver(adapter.getData());
            }
        }
    }

    @Override
    public void onItemChanged(BaseQuickAdapter adapter, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void showLoadingText(String name) {
        // A toast is shown, the callback is told to close, and the dialog is dismissed. The
        // dismissal happens even if no callback was set.
        TipToast.create(context, 2, name).show();
        if(callback != null){
            callback.onResult2(AppMessages.createCloseMessage());
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void showError(String message) {
        TipToast.create(context, 3, message).show();
    }

    @Override
    public Context getViewContext() {
        return this.context;
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

}
