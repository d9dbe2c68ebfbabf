/*
 * Shows a bottom dialog listing key/value rows that are passed in when it is created. newInstance
 * stores a title and a KeyValueListBean in the fragment arguments. initData reads them back, sets
 * the title, wires the injected adapter, layout manager and decoration into the RecyclerView, and
 * hands the bean's list to the adapter through showKeyValues. The injected objects outlive the
 * view: onDestroyView detaches them from the RecyclerView and clears the adapter's listeners, and
 * onDestroy drops them along with the callback.
 */
package com.syratix.merchant.mvp.ui.store.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.StoreUserProfileContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.app.util.ViewMetrics;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.common.KeyValueListBean;
import com.syratix.merchant.mvp.presenter.StoreStatisticDataPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseDialogFragment;
import app.callback2.ResultCallback;
import app.di2.AppComponent;
import app.di4.DaggerStoreStatisticDataComponent;
import org.jetbrains.annotations.NotNull;
import util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class StoreStatisticDataDialog extends BaseDialogFragment<StoreStatisticDataPresenter> implements StoreUserProfileContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Inject
    public SupportQuickAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    /**
     * Set through setCallback and cleared again in onDestroy.
     */
    public ResultCallback callback;

    /**
     * Holds the bean read from the arguments in initData; it stays null when newInstance was given
     * a null bean.
     */
    public KeyValueListBean data;

    /**
     * The keys "title" and "object" must match the ones initData reads. A null data is accepted
     * and leads to a null list in initData.
     */
    public static StoreStatisticDataDialog newInstance(String title, KeyValueListBean data) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("object", data);
        StoreStatisticDataDialog fragment = new StoreStatisticDataDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showKeyValues(List<KeyValueBean> keyValues) {
        // Because of this check, a call after onDestroy has cleared adapter does nothing instead
        // of throwing.
        if (adapter != null)
            adapter.setNewData(keyValues);
    }

    /**
     * Needs the ButterKnife-bound views and the Dagger-injected fields to be in place already,
     * otherwise the first dereference throws NullPointerException. The click listeners set here
     * point at this fragment and are removed again in onDestroyView.
     */
    public final void setupRecyclerView(String title) {
        tvTitle.setText(title);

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
        // Relies on the arguments bundle from newInstance; a fragment built any other way has no
        // arguments, getArguments() returns null and this line throws.
        String dialogTitle = getArguments().getString("title");
        List<KeyValueBean> list = null;
        // The bean is cast and its list taken only when one was stored; otherwise list stays null
        // and is still passed to showKeyValues.
        if (getArguments().getSerializable("object") != null) {
            data = (KeyValueListBean) getArguments().getSerializable("object");
            list = data.getList();
        }

        // Title and list wiring are done before any rows are pushed to the adapter.
        setupRecyclerView(dialogTitle);
        showKeyValues(list);
    }

    @OnClick(R.id.btn_toolbar_close)
    @Override
    public void onClick(View v) {
        // The view binding routes only the close button here. dismissAllowingStateLoss avoids the
        // exception a plain dismiss raises once the host has saved its state.
        if (v.getId() == R.id.btn_toolbar_close)
            dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Height is 65% of the screen height, truncated to int, so 2000 px gives 1300 px.
        setDialogWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setDialogHeight((int) (ViewMetrics.getScreenHeight() * 0.65f));
        // Together with the full width, bottom gravity anchors the dialog as a sheet along the
        // lower edge of the screen.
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
        // A LayoutManager can belong to only one RecyclerView. Detaching it, and the decoration
        // just before it, lets the same injected instances be attached again if the view is
        // recreated while the fragment lives.
        recyclerView.setLayoutManager(null);
        // Ends any pending load-more state so the adapter is not left loading when it is reused.
        if (adapter.isLoading()) adapter.loadMoreComplete();
        adapter.releaseHolders(recyclerView);
        adapter.setOnLoadMoreListener(null, null);
        // Clearing the listeners drops the adapter's references to this fragment.
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this fragment as the view, then fills
        // the @Inject fields.
        DaggerStoreStatisticDataComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NotNull @NonNull String message) {
        // Uses the base class's context field, the same value getContext returns.
        ToastUtils.show(context, message);
    }

    @Override
    public Context getContext() {
        // Returns the context field held by the base class instead of Fragment's own lookup.
        return context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_store_statistic_list, container, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Returns this so it can be chained, e.g. newInstance(title, data).setCallback(cb).
     */
    public StoreStatisticDataDialog setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

}
