/*
 * Shows printers in a paged, pull-to-refresh list. A tap either opens a printer for editing or, in
 * select mode, hands the tapped printer back to the caller. initData reads the select flag, wires
 * the injected adapter into the RecyclerView and triggers a first refresh. showPrinters,
 * appendPrinters and the load-more state methods then feed the adapter. Detail screens open under
 * request code 461 for an existing printer and 462 for a new one, and onFragmentResult either
 * forwards an added printer or reloads.
 */
package com.syratix.merchant.mvp.ui.printer.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.PrinterBean;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;

import app.contract.PrinterContract;

import app.di2.AppComponent;

import app.di4.DaggerPrinterListComponent;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import util.ToastUtils;

@Route(path = "/print/printer/list")
public class PrinterListFragment extends BaseFragment2<PrinterPresenter> implements PrinterContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    
    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView      recyclerView;
    @Inject
    public SupportQuickAdapter            adapter;
    @Inject
    public RecyclerView.LayoutManager     layoutManager;
    @Inject
    public RecyclerView.ItemDecoration    itemDecoration;
    /**
     * Read from the "boolean" argument in initData.
     */
    public boolean                        selectMode;
    
    /**
     * Opens in browse mode, where taps open the detail screen.
     */
    public static PrinterListFragment newInstance() {
        return newInstanceWithSelect(false);
    }
    
    public static PrinterListFragment newInstanceWithSelect(boolean needSelect) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("boolean", needSelect);
        PrinterListFragment fragment = new PrinterListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    /**
     * Uses the same key that returnPrinter writes. A null bundle or a missing entry gives null.
     */
    public static PrinterBean getPrinterFromBundle(Bundle data) {
        if (data != null) {
            Serializable serializable = data.getSerializable("object");
            if (serializable != null) {
                return (PrinterBean) serializable;
            }
        }
        return null;
    }
    
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_printer_list, container, false);
    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getBoolean gives false for a missing key, so without the flag the list opens in browse
        // mode.
        selectMode = getArguments().getBoolean("boolean");
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("打印机管理");
        initRecyclerView();
        // The first page is requested at once, through the same path as a pull-down refresh.
        onRefresh();
    }
    
    @Override
    public void setData(@Nullable Object obj) {
        
    }
    
    public final void initRecyclerView() {
        // The injected adapter outlives the view, and every listener set here is cleared again in
        // onDestroyView, so the adapter does not keep pointing at a destroyed view.
        swipeRefreshLayout.setOnRefreshListener(this);
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }
    
    
    @Override
    @OnClick(R.id.btn_add_printer)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_printer:
                // Opens the detail screen in add mode under request 462, which onFragmentResult
                // treats as a possible pick in select mode.
                startForResult(PrinterDetailFragment.newInstance(), 462);
                break;
        }
    }
    
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if ((requestCode == 461 || requestCode == 462) && resultCode == -1) {
            // Example: in select mode, a 462 detail that returns a bean sends it straight on to
            // this list's caller. A delete from a 461 detail returns an empty bundle, so
            // printerBean is null and the list reloads.
            PrinterBean printerBean = PrinterDetailFragment.getPrinterFromBundle(data);
            // A printer added while selecting is returned directly; other changes reload the list
            if (printerBean != null && selectMode && requestCode == 462) {
                returnPrinter(printerBean);
            } else {
                onRefresh();
            }
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView, which still needs these references to detach them from the
        // RecyclerView.
        this.adapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes initRecyclerView. A pending load-more is completed first, so the kept adapter is
        // not left in its loading state.
        swipeRefreshLayout.setOnRefreshListener(null);
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(null);
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.releaseHolders(recyclerView);
        adapter.setOnLoadMoreListener(null, null);
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }
    
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerPrinterListComponent.builder()
                                  .appComponent(appComponent)
                                  .view(this)
                                  .build()
                                  .inject(this);
    }
    
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds as long as every adapter item is a PrinterBean, as supplied by
        // showPrinters and appendPrinters.
        PrinterBean printer = (PrinterBean) adapter.getItem(position);
        if (selectMode) {
            returnPrinter(printer);
        } else {
            startForResult(PrinterDetailFragment.newInstanceWithId(printer.getId()), 461);
        }
    }
    
    /**
     * Sets result -1 with the bean under "object", which getPrinterFromBundle reads back, and pop
     * closes this list.
     */
    public final void returnPrinter(PrinterBean printer) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", printer);
        setFragmentResult(-1, bundle);
        pop();
    }
    
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PrinterBean printer = (PrinterBean) adapter.getItem(position);
        switch (view.getId()) {
            
        }
    }
    
    @Override
    public Context getContext() {
        return mContext;
    }
    
    @Override
    public void showWarning(String message) {
        TipToast.create(mContext, 3, message).show();
    }
    
    @Override
    public void hideLoading() {
        // Loading here is the refresh spinner, so a pull-down and a refresh started from code show
        // the same indicator.
        swipeRefreshLayout.setRefreshing(false);
    }
    
    @Override
    public void showSuccess(String message) {
        TipToast.create(mContext, 2, message).show();
    }
    
    @Override
    public void showInfo(String message) {
        showMessage(message);
    }
    
    @Override
    public void showFailure(String message) {
        showMessage(message);
    }
    
    @Override
    public void showPrinters(List<PrinterBean> printerBeans) {
        // setNewData replaces the whole list, while appendPrinters below adds one more page to the
        // end.
        adapter.setNewData(printerBeans);
    }
    
    @Override
    public void appendPrinters(List<PrinterBean> printerBeans) {
        adapter.addData(printerBeans);
    }
    
    @Override
    public void showEmpty() {
        // loadMoreEnd(true) stops paging and hides the load-more footer.
        adapter.loadMoreEnd(true);
    }
    
    @Override
    public void showNoMore() {
        // Puts the load-more footer into its failed state rather than its end state.
        adapter.loadMoreFail();
    }
    
    @Override
    public void resetList() {
        // Marks the current page load as finished, so the adapter can request the next page on
        // scroll.
        adapter.loadMoreComplete();
    }
    
    @Override
    public void onRefresh() {
        // Also reached from initData and from onFragmentResult after a detail screen closes.
        mPresenter.refreshPrinters();
    }
    
    @Override
    public void onLoadMoreRequested() {
        mPresenter.fetchNextPage();
    }
    
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }
    
    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }
    
}
