/*
 * Edits or creates one printer and reports the outcome to the fragment that started it. initData
 * reads the optional id argument, picks the title and which buttons show, and asks the presenter
 * to fetch the printer. showPrinterAdded fills the fields and replaces the held bean. Saving
 * copies the text fields into that bean and calls add or update on the presenter, chosen by the
 * bean's own id. The template picker writes into the same bean, and the delete dialog goes to the
 * presenter. showPrinterUpdated and removePrinterView post result -1 and pop back.
 */
package com.syratix.merchant.mvp.ui.printer.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.MyDialog;

import app.base2.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.PrinterBean;
import com.syratix.merchant.mvp.model.entity.common.PrinterTemplateBean;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;

import app.contract.PrinterContract;

import app.di2.AppComponent;

import app.di4.DaggerPrinterDetailComponent;

import dialog.TipDialog;

import java.io.Serializable;

import javax.inject.Inject;

import util.ToastUtils;

@Route(path = "/print/printer/detail")
public class PrinterDetailFragment extends BaseFragment2<PrinterPresenter> implements PrinterContract.View, View.OnClickListener {

    @BindView(R.id.edt_printer_name)
    public EditText  edtPrinterName;
    @BindView(R.id.edt_printer_number)
    public EditText  edtPrinterNumber;
    @BindView(R.id.tv_printer_template)
    public TextView  tvPrinterTemplate;
    @BindView(R.id.edt_printer_remark)
    public EditText  edtPrinterRemark;
    @BindView(R.id.btn_toolbar_save)
    public View      btnToolbarSave;
    @BindView(R.id.btn_delete)
    public View      btnDelete;
    @BindView(R.id.group_bottom)
    public View      groupBottom;
    
    /**
     * Shown and hidden by showLoading and hideLoading, and closed and released in onDestroy.
     */
    @Inject
    public TipDialog loadingDialog;
    
    /**
     * Read from the "id" argument in initData. Null or empty selects add mode for the title and
     * the buttons.
     */
    public String      printerId;
    /**
     * Working copy that savePrinter and setTemplate write into. It starts as an empty bean in
     * initData and is replaced whole by showPrinterAdded, so its id, not printerId, decides
     * between add and update.
     */
    public PrinterBean printer;
    
    /**
     * Runs from the dialog's positive button: it closes the dialog first, then asks the presenter
     * to delete the given id.
     */
    private void deletePrinter(String printerId, DialogInterface dialog, int which) {
        dialog.dismiss();
        mPresenter.deletePrinter(printerId);
    }
    
    /**
     * The "id" key must match the one read in initData.
     */
    public static PrinterDetailFragment newInstanceWithId(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        PrinterDetailFragment fragment = new PrinterDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    
    /**
     * Passes a null id, so initData sees an empty printerId and opens in add mode.
     */
    public static PrinterDetailFragment newInstance() {
        return newInstanceWithId(null);
    }
    
    /**
     * Reads the bean under "object", the key showPrinterUpdated writes. A null bundle or a missing
     * entry gives null, as after a delete, whose result bundle is empty.
     */
    public static PrinterBean getPrinterFromBundle(Bundle bundle) {
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("object");
            if (serializable != null) {
                return (PrinterBean) serializable;
            }
        }
        return null;
    }
    
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    
    /**
     * The positive-button lambda captures id, so the delete targets the printerId current when the
     * dialog opened; cancel only dismisses.
     */
    public final void showDeleteConfirm(String id) {
        new MyDialog(getContext())
                .setTitle(R.string.tip_text_important)
                .setMessage(R.string.tip_text_printer_remove)
                .setPositiveButton(R.string.text_next, (dialog, which) -> deletePrinter(id, dialog, which))
                .setNegativeButton(R.string.text_cancel, (dialog, which) -> dismissDialog(dialog, which))
                .show();
    }
    
    // New printers show the bottom submit group, existing ones the toolbar save and delete buttons
    public final void updateButtonVisibility() {
        // Example: with printerId "p1" the three calls give GONE, VISIBLE, VISIBLE; with null or
        // "" they give VISIBLE, GONE, GONE.
        groupBottom.setVisibility(TextUtils.isEmpty(printerId) ? View.VISIBLE : View.GONE);
        btnToolbarSave.setVisibility(TextUtils.isEmpty(printerId) ? View.GONE : View.VISIBLE);
        btnDelete.setVisibility(TextUtils.isEmpty(printerId) ? View.GONE : View.VISIBLE);
    }
    
    /**
     * Needs printer to be non-null, which initData ensures. Bean and label change together, so the
     * next save sends the template that is shown.
     */
    public final void setTemplate(String templateId, String templateName) {
        printer.setTemplateId(templateId);
        printer.setTemplateName(templateName);
        tvPrinterTemplate.setText(templateName);
    }
    
    public final void savePrinter() {
        // Field text reaches the bean only here, at save time, and empty fields are copied as
        // empty strings without any check.
        String printerName = edtPrinterName.getText().toString();
        String printerNumber = edtPrinterNumber.getText().toString();
        String remark = edtPrinterRemark.getText().toString();
        
        printer.setDeviceName(printerName);
        printer.setDeviceId(printerNumber);
        printer.setRemark(remark);
        
        // An existing printer goes to updatePrinter only once showPrinterAdded has installed a
        // bean carrying its id.
        if (TextUtils.isEmpty(printer.getId())) {
            mPresenter.addPrinter(printer);
        } else {
            mPresenter.updatePrinter(printer);
        }
    }
    
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_printer_detail, container, false);
    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The key "id" matches newInstanceWithId. A null value, as from newInstance, puts the
        // screen in add mode.
        printerId = getArguments().getString("id");
        // A fresh empty bean gives savePrinter and setTemplate a target even before any fetched
        // printer is shown.
        printer = new PrinterBean();
        
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle(TextUtils.isEmpty(printerId) ? "添加打印机" : "更新打印机");
        
        updateButtonVisibility();
        // Called in add mode too, with printerId null or empty.
        mPresenter.fetchPrinter(printerId);
    }
    
    @Override
    public void setData(@Nullable Object obj) {
    
    }
    
    @OnClick({R.id.btn_toolbar_save, R.id.btn_delete, R.id.group_printer_template, R.id.btn_submit})
    @Override
    public void onClick(View view) {
        // Toolbar save and bottom submit both run savePrinter, and updateButtonVisibility shows
        // only one of them. The template row opens the template list in select mode under request
        // code 465, which onFragmentResult handles.
        switch (view.getId()) {
            case R.id.btn_toolbar_save:
            case R.id.btn_submit:
                savePrinter();
                break;
            
            case R.id.btn_delete:
                showDeleteConfirm(printerId);
                break;
            
            case R.id.group_printer_template:
                startForResult(PrinterTemplateListFragment.newInstance(true), 465);
                break;
            
            default:
                break;
        }
    }
    
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view, then injects this instance's
        // @Inject fields such as loadingDialog.
        DaggerPrinterDetailComponent.builder()
                                    .appComponent(appComponent)
                                    .view(this)
                                    .build()
                                    .inject(this);
    }
    
    @Override
    public void showPrinterAdded(PrinterBean printer) {
        // Replaces the working bean instead of merging, so anything typed before this call is
        // overwritten by the given values.
        this.printer = printer;
        edtPrinterName.setText(printer.getDeviceName());
        edtPrinterNumber.setText(this.printer.getDeviceId());
        edtPrinterRemark.setText(this.printer.getRemark());
        // The device number can be edited only while the bean has no id, so an existing printer
        // keeps its number.
        edtPrinterNumber.setEnabled(TextUtils.isEmpty(printer.getId()));
        
        // Goes through setTemplate, so the bean and label are filled the same way as after picking
        // from the template list.
        setTemplate(printer.getTemplateId(), printer.getTemplateName());
    }
    
    @Override
    public void showPrinterUpdated(PrinterBean printer) {
        // Packs the printer under "object" with result -1, Android's RESULT_OK value.
        // PrinterListFragment reads it back through getPrinterFromBundle.
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", printer);
        setFragmentResult(-1, bundle);
        pop();
    }
    
    @Override
    public void removePrinterView(String printerId) {
        // An empty bundle makes getPrinterFromBundle return null, so PrinterListFragment reloads
        // its list instead of returning a printer.
        setFragmentResult(-1, new Bundle());
        pop();
    }
    
    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }
    
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only a -1 result for request 465 is handled. A null template, or one with an empty id,
        // leaves the current template unchanged.
        if (requestCode == 465 && resultCode == -1) {
            PrinterTemplateBean printerTemplate = PrinterTemplateListFragment.getTemplateFromBundle(data);
            if (printerTemplate != null && !TextUtils.isEmpty(printerTemplate.getId())) {
                setTemplate(printerTemplate.getId(), printerTemplate.getName());
            }
        }
    }
    
    @Override
    public void onInvisible() {
        super.onInvisible();
        // Closes the soft keyboard whenever this fragment stops being visible.
        hideSoftInput();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed before the reference is dropped, so a dialog still showing is closed rather
        // than left on screen.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;
    }
    
    @Override
    public Context getContext() {
        // Returns the base class's mContext, which the delete dialog and showMessage use.
        return mContext;
    }
    
    @Override
    public void showWarning(String message) {
        TipToast.create(mContext, 3, message).show();
    }
    
    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
    
    @Override
    public void showSuccess(String message) {
        TipToast.create(mContext, 2, message).show();
    }
    
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }
    
    @Override
    public void showLoading() {
        // Loading state here is the injected TipDialog, unlike the list screen, which uses its
        // refresh spinner.
        loadingDialog.show();
    }
    
}
