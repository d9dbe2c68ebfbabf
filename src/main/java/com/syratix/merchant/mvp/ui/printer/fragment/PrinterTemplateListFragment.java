/*
 * Shows the printer templates fetched by PrinterPresenter in a swipe-refresh RecyclerView, and in
 * select mode lets the user check one template and hand it back to the fragment that started this
 * one. initData reads the select flag from the arguments, wires the injected adapter, layout
 * manager and decoration into the list, and starts the first fetch. The presenter answers through
 * showPrinterTemplates and the loading callbacks. Item taps either mark a template (select mode)
 * or open PrinterTemplateWebFragment to edit it, and the add button opens that page as well. An OK
 * result from that page under request 466 or 467 fetches the list again, which also clears the
 * current selection.
 */
package com.syratix.merchant.mvp.ui.printer.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseFragment2;
import app.contract.PrinterContract;
import app.di4.DaggerPrinterTemplateListComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.PrinterTemplateBean;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;

import app.di2.AppComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ToastUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * 打印模板列表
 */
public class PrinterTemplateListFragment extends BaseFragment2<PrinterPresenter>
        implements PrinterContract.View, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Browse mode: the toolbar confirm button stays hidden and tapping an item opens the editor.
     */
    public static PrinterTemplateListFragment newDefaultInstance() {
        return newInstance(false);
    }

    /**
     * The flag is stored under the "boolean" key, which initData reads back into isSelect; true
     * turns on picking a template.
     */
    public static PrinterTemplateListFragment newInstance(boolean isSelect) {
        Bundle arg = new Bundle();
        arg.putBoolean("boolean", isSelect);
        PrinterTemplateListFragment fragment = new PrinterTemplateListFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Reads the template that a select-mode instance returned through returnTemplateResult under
     * the "object" key, or null when the bundle or that entry is missing; the cast throws
     * ClassCastException if "object" holds some other Serializable.
     */
    public static PrinterTemplateBean getTemplateFromBundle(Bundle result) {
        if (result != null) {
            Serializable serializable = result.getSerializable("object");

            if (serializable != null) {

                return (PrinterTemplateBean) serializable;
            }
        }

        return null;
    }

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btn_toolbar_right)
    public TextView btnToolbarRight;

    /**
     * The adapter, layout manager and decoration are filled by setupComponent, attached in
     * initRecyclerView and detached again in onDestroyView.
     */
    @Inject
    public SupportQuickAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    public boolean isSelect;

    /**
     * Null until an item is tapped in select mode, and reset by every refresh so a pick from the
     * old list cannot be returned after a reload.
     */
    public PrinterTemplateBean selectedTemplate;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_printer_template_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle saveInstanceState) {

        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance or newDefaultInstance.
        isSelect = getArguments().getBoolean("boolean");

        setToolbar(R.id.toolbar);

        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("\u6253\u5370\u6a21\u677f");

        btnToolbarRight.setVisibility(isSelect ? View.VISIBLE : View.GONE);

        initRecyclerView();

        // The first load goes through onRefresh so it follows the same path as a pull-to-refresh,
        // including clearing selectedTemplate.
        onRefresh();
    }

    @Override
    public void setData(@Nullable Object message) {

    }

    @Override
    @SuppressWarnings("unchecked")
    public void showPrinterTemplates(List<PrinterTemplateBean> printers) {

        // A null list leaves the adapter's current rows untouched, while an empty list clears
        // them.
        if (printers == null) {
            return;
        }

        for (PrinterTemplateBean printer : printers) {

            // Every item gets the same checkable flag before the adapter sees it: 1 in select
            // mode, 0 otherwise.
            printer.setCheckable(isSelect ? 1 : 0);
        }

        adapter.setNewData(printers);
    }

    @Override
    public void onRefresh() {

        selectedTemplate = null;

        mPresenter.fetchPrinterTemplates();
    }

    @OnClick({R.id.btn_add_printer_template, R.id.btn_toolbar_right})
    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.btn_add_printer_template) {
            // Opens the editor under request 467; onFragmentResult refreshes the list when it
            // returns OK.
            startForResult(PrinterTemplateWebFragment.newDefaultInstance(), 467);
        } else if (id == R.id.btn_toolbar_right) {
            // The confirm button does nothing until an item has been selected; otherwise it
            // returns that template and closes this fragment.
            if (selectedTemplate != null) {
                returnTemplateResult(selectedTemplate);
            }
        }
    }

    /**
     * Marks as checked (isCheck 1) each item whose id equals the given one by null-safe
     * TextUtils.equals and sets all others to 0, then redraws the list; e.g. with ids A, B, C and
     * B tapped, the flags become 0, 1, 0. Tapping the already selected id returns early without a
     * redraw.
     */
    public final void selectTemplate(PrinterTemplateBean printerTemplate) {

        if (selectedTemplate != null && TextUtils.equals(selectedTemplate.getId(), printerTemplate.getId())) {

            return;
        }

        selectedTemplate = printerTemplate;

        @SuppressWarnings("unchecked")
        List<PrinterTemplateBean> printers = adapter.getData();

        if (adapter != null && printers != null) {
            for (PrinterTemplateBean _printer : printers) {

                if (TextUtils.equals(_printer.getId(), printerTemplate.getId())) {

                    _printer.setIsCheck(1);
                } else {

                    _printer.setIsCheck(0);
                }
            }

            // A whole-list refresh is used because any number of rows may have changed their check
            // flag.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected objects once the fragment itself is destroyed.
        this.adapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;
    }

    /**
     * Undoes initRecyclerView when the view goes away: listeners, decoration and layout manager
     * are detached, a pending load-more is finished, and the adapter releases its holders for this
     * RecyclerView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The adapter parameter is the clicking adapter and shadows the injected field of the same
        // name.
        PrinterTemplateBean printer = (PrinterTemplateBean) adapter.getItem(position);

        if (view.getId() == R.id.btn_update) {

            // Only the update button inside a row reacts; it opens the editor for that row's
            // template under request 466.
            startForResult(PrinterTemplateWebFragment.newInstance(printer.getId()), 466);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        PrinterTemplateBean printer = (PrinterTemplateBean) adapter.getItem(position);

        // In select mode a row tap only changes the selection; otherwise it opens the editor just
        // like the update button.
        if (isSelect) {

            selectTemplate(printer);
        } else {

            startForResult(PrinterTemplateWebFragment.newInstance(printer.getId()), 466);
        }
    }

    /**
     * Packs the template under "object", the key getTemplateFromBundle reads, sets RESULT_OK and
     * pops, so the starting fragment receives it in its fragment-result callback.
     */
    public final void returnTemplateResult(PrinterTemplateBean printerTemplate) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("object", printerTemplate);

        setFragmentResult(Activity.RESULT_OK, bundle);

        pop();
    }

    /**
     * Needs the bound views and the injected adapter, layout manager and decoration to be set
     * already; it is called once from initData.
     */
    public final void initRecyclerView() {

        swipeRefreshLayout.setOnRefreshListener(this);

        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // 466: a template was edited, 467: a template was added
        if ((requestCode == 466
                || requestCode == 467)
                && resultCode == Activity.RESULT_OK) {

            onRefresh();
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {

        // Builds the Dagger component for this screen and fills the @Inject fields, including the
        // presenter used by onRefresh.
        DaggerPrinterTemplateListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Context getContext() {
        return this.mContext;
    }

    @Override
    public void showMessage(@NonNull String msg) {

        ToastUtils.show(getContext(), msg);
    }

    @Override
    public void showInfo(String message) {

        showMessage(message);
    }

    @Override
    public void showWarning(String message) {

        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showSuccess(String message) {

        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public void showFailure(String message) {

        showMessage(message);
    }

    @Override
    public void showLoading() {

        // Loading is shown with the swipe indicator rather than a dialog, so a pull gesture and a
        // presenter-driven fetch show the same spinner.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {

        swipeRefreshLayout.setRefreshing(false);
    }
}
