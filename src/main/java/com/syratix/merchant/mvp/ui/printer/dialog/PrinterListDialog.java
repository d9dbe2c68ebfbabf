/*
 * Shows a full-width bottom sheet, a third of the screen tall, listing printers from
 * PrinterPresenter so the user can pick one to print with. initData wires the injected adapter
 * into the RecyclerView and asks the presenter to refresh. showPrinters preselects the first
 * printer and onItemClick moves the selection, both keeping selectedId and the beans' checked
 * flags in step. The print button hands the chosen id, wrapped by AppMessages.createUserIdMessage,
 * to the callback set through setPrintListener and then closes the dialog.
 */
package com.syratix.merchant.mvp.ui.printer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback2.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.app.util.ViewMetrics;
import com.syratix.merchant.mvp.model.entity.common.PrinterBean;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;

import app.di4.PrinterListComponentImpl;

import app.contract.PrinterContract;

import app.di2.AppComponent;

import java.util.List;

import javax.inject.Inject;

import app.common.AppMessages;

import util.ToastUtils;

public class PrinterListDialog extends BaseDialogFragment<PrinterPresenter> implements PrinterContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @Inject
    public SupportQuickAdapter adapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    public static PrinterListDialog newInstance() {
        Bundle args = new Bundle();
        PrinterListDialog fragment = new PrinterListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Checks the first printer and records its id, so printing works without a tap; for an empty
     * or null list selectedId keeps its previous value, while setNewData still receives the list.
     */
    @Override
    public void showPrinters(List<PrinterBean> printers) {
        if (printers != null && printers.size() > 0) {
            PrinterBean printer = printers.get(0);
            printer.setChecked(1);
            selectedId = printer.getId();
        }
        adapter.setNewData(printers);
    }

    /**
     * Id of the printer currently checked; it is null until showPrinters or a tap sets it, and
     * onClick ignores print while it is null or empty.
     */
    public String selectedId;

    @Override
    public void showInfo(String message) {
        showMessage(message);
    }

    @Override
    public void showSuccess(String message) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(context, message);
    }

    /**
     * Relies on the injected adapter, layout manager and decoration being present; the adapter's
     * item and child-click listeners point back at this dialog.
     */
    public final void initRecyclerView() {
        adapter.openLoadAnimation();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_printer_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
        presenter.refreshPrinters();
    }

    /**
     * With no selection the tap is ignored and the dialog stays open; with one, the listener, if
     * set, gets the wrapped id, and dismissAllowingStateLoss closes the dialog without throwing
     * even if state has already been saved.
     */
    @Override
    @OnClick(R.id.btn_print)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_print) {
            if(!TextUtils.isEmpty(selectedId)) {
                if (printListener != null) {
                    printListener.onResult2(AppMessages.createUserIdMessage(selectedId));
                }
                dismissAllowingStateLoss();
            }
        }
    }

    public ResultCallback printListener;

    /**
     * Returns this so the call can chain onto newInstance before the dialog is shown.
     */
    public PrinterListDialog setPrintListener(ResultCallback callback) {
        this.printListener = callback;
        return this;
    }


    /**
     * Tapping the already-selected row does nothing. Otherwise the tapped row is checked, and the
     * scan clears the first other row still flagged 1 and stops there, relying on at most one
     * earlier row being checked. For example, with A selected, tapping B sets B to 1, clears A and
     * redraws all rows.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PrinterBean printer = (PrinterBean) this.adapter.getItem(position);
        if (TextUtils.equals(printer.getId(), selectedId)) {
            return;
        }
        selectedId = printer.getId();
        printer.setChecked(1);
        // Uncheck the previously selected printer
        for (int i = 0; i < adapter.getData().size(); i++) {
            PrinterBean tmp = (PrinterBean) adapter.getData().get(i);
            if(tmp.getChecked() == 1 && !TextUtils.equals(tmp.getId(), selectedId)) {
                tmp.setChecked(0);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Sets size and gravity in onCreate, which runs before the dialog window is created. The
     * height is 33% of the screen, so a 2000-pixel screen gives 660; a width of -1 equals
     * ViewGroup.LayoutParams.MATCH_PARENT.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogHeight((int) (ViewMetrics.getScreenHeight() * 0.33F));
        setDialogWidth(-1);
        setDialogGravity(Gravity.BOTTOM);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;
        this.printListener = null;
    }

    /**
     * Detaches the decoration, layout manager and listeners from the old view while the injected
     * objects still exist, since onDestroy, which runs later, nulls them; a load-more still in
     * progress is completed first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(null);
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
        adapter.releaseHolders(this.recyclerView);
        adapter.setOnLoadMoreListener(null, null);
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }

    /**
     * Fills adapter, layoutManager and itemDecoration through the component built with this view;
     * initRecyclerView and initData use all three.
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        PrinterListComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
