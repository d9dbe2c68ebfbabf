/*
 * Shows a form that creates or edits one second-level sales approach and reports the outcome back
 * to the page that opened it. The approach arrives in the arguments under "object", and initData
 * copies it into approach. A null or empty id selects create mode, which sets the title, which
 * buttons show and whether the parent can be picked. The parent is chosen through
 * DictChildListDialog, whose answer comes back through onResult2 into setParent. Save and delete
 * hand approach or its id to the presenter, whose View callbacks either refill the form or set a
 * RESULT_OK fragment result and pop the page.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

import app.base2.BaseFragment2;
import butterknife.BindView;
import butterknife.OnClick;
import app.callback2.ResultCallback;
import app.di4.StoreSalesApproachDetailFragmentComponent;
import app.contract.SalesApproachContract;
import app.di2.AppComponent;
import app.dialog.MyDialog;
import dialog.TipDialog;
import util.ToastUtils;
import app.common.AppMessages;

import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.KeyValueBean;
import com.syratix.merchant.mvp.model.entity.store.StoreSalesApproach;
import com.syratix.merchant.mvp.presenter.StoreSalesApproachPresenter;
import com.syratix.merchant.mvp.ui.product.dialog.DictChildListDialog;

import javax.inject.Inject;

public class StoreSalesApproachDetailFragment extends BaseFragment2<StoreSalesApproachPresenter> implements SalesApproachContract.View, OnKeyboardListener, View.OnClickListener, ResultCallback {

    // 父级销售途径
    @BindView(R.id.tv_parent_name)
    public TextView tvParentName;
    // 子级销售途径
    @BindView(R.id.edt_child_name)
    public EditText edtChildName;
    // 保存按钮
    @BindView(R.id.btn_toolbar_save)
    public View btnToolbarSave;
    // 删除按钮
    @BindView(R.id.btn_delete)
    public View btnDelete;
    // 保存按钮
    @BindView(R.id.group_bottom)
    public View groupBottom;
    /**
     * Injected by setupComponent and set to null in onDestroy; showLoading and hideLoading use it
     * directly.
     */
    @Inject
    public TipDialog loadingDialog;


    /**
     * Id of the approach being edited, where null or empty means create mode. refreshButtons,
     * onClick and onKeyboardChange read it, and onApproachUpdated replaces it.
     */
    public String approachId;
    /**
     * Working copy that setParent, saveApproach and onApproachUpdated write into; saveApproach
     * sends the whole object to the presenter.
     */
    public StoreSalesApproach approach;

    /**
     * Opens the page in create mode: the null stored under "object" makes initData build a blank
     * approach.
     */
    public static StoreSalesApproachDetailFragment newInstance() {
        return newInstance(null);
    }

    /**
     * The approach is stored as a Serializable under "object", the same key that initData and
     * getApproachArgument read.
     */
    public static StoreSalesApproachDetailFragment newInstance(StoreSalesApproach approach) {
        StoreSalesApproachDetailFragment fragment = new StoreSalesApproachDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("object", approach);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the approach a page returned under "object". It gives null when the bundle is null,
     * the key is missing or the value is another type; the list fragment calls it from
     * onFragmentResult.
     */
    public static StoreSalesApproach getApproachArgument(Bundle arguments) {
        if (arguments != null) {
            Object item = arguments.getSerializable("object");
            if (item != null && item instanceof StoreSalesApproach) {
                return (StoreSalesApproach) item;
            }
        }
        return null;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Closes the soft keyboard each time the page stops being visible.
        hideSoftInput();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        // getArguments() is used without a null check; pages built through newInstance always have
        // arguments.
        Object item = arguments.getSerializable("object");
        if (item != null && item instanceof StoreSalesApproach) {
            approach = (StoreSalesApproach) item;
        } else {
            // Without an argument a blank approach is used, so the later setters always have an
            // object to write into.
            approach = new StoreSalesApproach();
        }
        approachId = approach.getId();

        // 初始化 Toolbar
        setToolbar(R.id.toolbar);
        // 指定会浅主题
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle(TextUtils.isEmpty(approachId) ? "创建二级销售途径" : "编辑二级销售途径");
        // Must run after approachId is set, because each visibility depends on it: create mode
        // shows only the bottom group, and edit mode shows only the toolbar save and delete
        // buttons.
        refreshButtons();
        if (!TextUtils.isEmpty(approachId)) {
            // Fills the parent label and the name field. Here the argument is the same object as
            // approach, so its setId and setName calls leave the values unchanged.
            onApproachUpdated(approach);
        }
    }

    public final void refreshButtons() {
        groupBottom.setVisibility(TextUtils.isEmpty(approachId) ? View.VISIBLE : View.GONE);
        btnToolbarSave.setVisibility(TextUtils.isEmpty(approachId) ? View.GONE : View.VISIBLE);
        btnDelete.setVisibility(TextUtils.isEmpty(approachId) ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置父级
     */
    public final void setParent(String value, String label) {
        // Both parent fields go into approach so that saveApproach sends the chosen parent; only
        // the label is shown.
        approach.setParentName(label);
        approach.setParentValue(value);
        tvParentName.setText(label);
    }

    @Override
    @OnClick({
            R.id.group_parent,
            R.id.btn_toolbar_save,
            R.id.btn_submit,
            R.id.btn_delete,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.group_parent:
                // The parent can only be chosen while creating, and the dialog's choice returns
                // through onResult2.
                if (TextUtils.isEmpty(approachId)) {
                    DictChildListDialog.newInstance("saleApproach")
                            .setCallback(this)
                            .show(getChildFragmentManager());
                } else {
                    showMessage("一级销售途径不可修改");
                }
                break;
            // The bottom submit button (create mode) and the toolbar save button (edit mode) share
            // one path.
            case R.id.btn_submit:
            case R.id.btn_toolbar_save:
                saveApproach();
                break;
            case R.id.btn_delete:
                showRemoveConfirm(approachId);
                break;
            default:
                break;
        }
    }

    /**
     * 保存修改
     */
    public final void saveApproach() {
        // Only the name is read from the screen, because setParent has already written the parent
        // into approach. The text is sent as typed, even when it is empty.
        String name = edtChildName.getText().toString();

        approach.setName(name);
        mPresenter.saveApproach(approach);
    }

    public final void showRemoveConfirm(String id) {
        // Deletion waits for the positive button; the negative button only closes the dialog.
        new MyDialog(getContext())
                .setTitle(R.string.tip_text_important)
                .setMessage(R.string.tip_text_store_sales_approach_remove)
                .setPositiveButton(R.string.text_next, (d, w) -> onRemoveConfirmed(id, d, w))
                .setNegativeButton(R.string.text_cancel, (d, w) -> dismissDialog(d, w))
                .show();
    }

    private void onRemoveConfirmed(String id, DialogInterface d, int w) {
        // The dialog is closed before the presenter call, so it is gone whatever the request does.
        d.dismiss();

        mPresenter.deleteApproach(id);
    }

    public static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog that is still showing is dismissed before the reference is dropped.
        if (this.loadingDialog != null && loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;
    }

    @Override
    public boolean isEventBusEnabled() {
        return super.isEventBusEnabled();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable lets the bars adjust for the keyboard, and the listener routes every
        // keyboard change to onKeyboardChange.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .setOnKeyboardListener(this)
                .init();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        StoreSalesApproachDetailFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_sales_pproach_detail, container, false);
    }

    @Override
    public void onVisible() {
        super.onVisible();

    }

    @Override
    public void setData(@Nullable Object msg) {

    }

    @Override
    public Context getContext() {
        return this.mContext;
    }

    @Override
    public void showLoading() {
        this.loadingDialog.show();
    }

    @Override
    public void showToast(String msg) {
        TipToast.create(mContext, 2, msg).show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void hideLoading() {
        this.loadingDialog.dismiss();
    }

    /**
     * Returns the saved approach under "object" with RESULT_OK and closes the page. The list page
     * reads it with getApproachArgument and then either refreshes or, in select mode after a
     * create, passes it on.
     */
    @Override
    public void showApproachDetail(StoreSalesApproach approach) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", approach);
        setFragmentResult(Activity.RESULT_OK, bundle);
        pop();
    }

    @Override
    public void onApproachUpdated(StoreSalesApproach storeSalesApproach) {
        // Storing the id makes onClick and onKeyboardChange treat the page as being in edit mode
        // from now on.
        approachId = storeSalesApproach.getId();

        setParent(storeSalesApproach.getParentValue(), storeSalesApproach.getParentName());
        edtChildName.setText(storeSalesApproach.getName());
        approach.setId(storeSalesApproach.getId());
        approach.setName(storeSalesApproach.getName());
    }

    @Override
    public void showError(String msg) {
        TipToast.create(mContext, 3, msg).show();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
    }

    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        // The bottom group is only in use in create mode, so it is hidden while the keyboard is up
        // and shown again when the keyboard closes.
        if (TextUtils.isEmpty(approachId)) {
            // 新建时才显示
            groupBottom.setVisibility(isPopup ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onResult2(Object result) {
        if (result instanceof Message) {
            Message message = (Message) result;
            int what = message.what;
            // Only messages with what 10 are read, and only a pair whose key is "saleApproach",
            // the dictionary the dialog was opened with, sets the parent.
            if (what == 10) {
                KeyValueBean keyValueBean = AppMessages.getKeyValue(message);
                if (keyValueBean != null && TextUtils.equals("saleApproach", keyValueBean.getKey())) {
                    setParent(keyValueBean.getValue(), keyValueBean.getLabel());
                }
            }
        }
    }

    @Override
    public void onItemSelected(String label) {
        // Unlike showApproachDetail, this returns an empty bundle, and the list page answers that
        // with a refresh.
        setFragmentResult(Activity.RESULT_OK, new Bundle());
        pop();
    }
}
