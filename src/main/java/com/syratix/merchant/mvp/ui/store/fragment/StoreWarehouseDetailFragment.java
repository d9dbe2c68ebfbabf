/*
 * Creates or edits a store warehouse: its name, remark and which staff it applies to. A null or
 * empty "id" argument selects create mode, which sets the title and the button layout and also
 * asks the presenter for a permission that may open a VIP prompt. The presenter fills the form
 * through showWarehouseDetail, and a staff picker (request code 400) rewrites the scope through
 * updateScope. Both paths write into the one held warehouse object, and saveWarehouse copies the
 * text fields into it before sending it. A successful save returns the warehouse under
 * "storeWarehouse", which callers read with getStoreWarehouse.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.base2.BaseFragment2;
import app.common.PriceFormatter;
import app.contract.WarehouseContract;
import app.di4.DaggerStoreWarehouseDetailComponent;
import app.dialog.MyDialog;
import app.factory.FragmentRouter;

import butterknife.BindView;
import butterknife.OnClick;

import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreUserList;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;
import com.syratix.merchant.mvp.presenter.StoreWarehousePresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.TipDialog;

import util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import app.di2.AppComponent;

public class StoreWarehouseDetailFragment extends BaseFragment2<StoreWarehousePresenter> implements WarehouseContract.View,
        View.OnClickListener {

    /**
     * The id may be null; it is stored under "id" and read back in initData.
     */
    public static StoreWarehouseDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);

        StoreWarehouseDetailFragment fragment = new StoreWarehouseDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * A null id puts the screen into create mode.
     */
    public static StoreWarehouseDetailFragment newEmptyInstance() {
        return newInstance(null);
    }
    /**
     * Returns null for a null bundle or a missing key. The cast is unchecked, so a value of
     * another type under this key throws ClassCastException.
     */
    public static StoreWarehouse getStoreWarehouse(Bundle resultBundle) {
        if (resultBundle != null) {
            Serializable serializable = resultBundle.getSerializable("storeWarehouse");
            if (serializable != null) {
                return (StoreWarehouse) serializable;
            }
        }
        return null;
    }

    @BindView(R.id.edt_warehouse_name)
    public EditText edtWarehouseName;
    @BindView(R.id.edt_warehouse_intro)
    public EditText edtWarehouseIntro;
    @BindView(R.id.tv_warehouse_user)
    public TextView tvWarehouseUser;
    @BindView(R.id.btn_toolbar_save)
    public View btnToolbarSave;
    @BindView(R.id.btn_delete)
    public View btnDelete;
    @BindView(R.id.group_bottom)
    public View groupBottom;

    /**
     * Null or empty means create mode. This single field drives the title, the button visibility,
     * the permission check and the delete target.
     */
    public String warehouseId;
    /**
     * Working copy that save sends. It starts blank and is replaced when the presenter delivers a
     * loaded warehouse.
     */
    public StoreWarehouse warehouse;

    /**
     * Shown and hidden through showLoading and hideLoading, and dismissed and dropped in
     * onDestroy.
     */
    @Inject
    public TipDialog loadingDialog;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_warehouse_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Assumes an argument bundle exists; newInstance always sets one, so a fragment created
        // any other way would throw here.
        Bundle bundle = getArguments();
        warehouseId = bundle.getString("id");

        // Keeps updateScope and saveWarehouse working when no detail arrives or the loaded detail
        // is null.
        this.warehouse = new StoreWarehouse();

        // 工具栏
        this.setToolbar(R.id.toolbar);
        ((MyToolbar) this.mToolbar).setLightMode();
        ((MyToolbar) this.mToolbar).setToolbarTitle(TextUtils.isEmpty(this.warehouseId) ? "创建仓库" : "更新仓库");

        this.updateButtonVisibility();
        // Called in both modes, including with a null id.
        this.mPresenter.loadWarehouse(this.warehouseId);

        if (TextUtils.isEmpty(this.warehouseId)) {
            // 创建
            this.mPresenter.loadPermission();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Context getContext() {
        return this.mContext;
    }

    @Override
    public void showError(String error) {
        TipToast.create(mContext, 3, error)
                .show();
    }

    @Override
    public void hideLoading() {
        this.loadingDialog.dismiss();
    }

    @Override
    public void showToast(String msg) {
        TipToast.create(mContext, 2, msg)
                .show();
    }

    @Override
    public void showMessage(@NonNull String msg) {
        ToastUtils.show(this.getContext(), msg);
    }

    @Override
    public void showLoading() {
        this.loadingDialog.show();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerStoreWarehouseDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Dismisses a still-visible dialog so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;
    }

    /**
     * An empty id shows the bottom submit group and hides toolbar save and delete, while a
     * non-empty id such as "12" does the reverse. So exactly one save control is visible at a
     * time.
     */
    public final void updateButtonVisibility() {
        this.groupBottom.setVisibility(TextUtils.isEmpty(this.warehouseId) ? View.VISIBLE : View.GONE);
        this.btnToolbarSave.setVisibility(TextUtils.isEmpty(this.warehouseId) ? View.GONE : View.VISIBLE);
        this.btnDelete.setVisibility(TextUtils.isEmpty(this.warehouseId) ? View.GONE : View.VISIBLE);
    }

    /**
     * A null warehouse is ignored, which keeps the blank one. The scope string is comma-separated
     * ids: "a,b" becomes [a, b], and an empty scope becomes an empty list, which updateScope joins
     * back into the stored scope.
     */
    @Override
    public void showWarehouseDetail(StoreWarehouse warehouse) {
        if (warehouse == null) {
            return;
        }

        this.warehouse = warehouse;

        this.edtWarehouseName.setText(warehouse.getName());
        this.edtWarehouseIntro.setText(warehouse.getRemark());
        List<String> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(warehouse.getScope())) {
            String[] arr = warehouse.getScope().split(",");
            ids = Arrays.asList(arr);
        }

        this.updateScope(warehouse.getScopeType(), warehouse.getScopeName(), ids);
    }

    /**
     * Joins the ids with commas, so [a, b, c] becomes "a,b,c" and a null or empty list becomes "".
     * The label shows nameStr only when type is 1; any other type shows the fixed all-staff text.
     */
    public final void updateScope(int type, String nameStr, List<String> ids) {
        StringBuilder sb = new StringBuilder();
        if (ids != null) {
            for (int i = 0; i < ids.size(); i ++) {
                sb.append(ids.get(i));
                if (i != ids.size() - 1) {
                    sb.append(",");
                }
            }
        }

        this.warehouse.setScopeType(type);
        this.warehouse.setScope(sb.toString());
        this.tvWarehouseUser.setText(type == 1 ? nameStr : "所有员工");
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();

        // Closes the soft keyboard the name and remark fields may have opened once this screen is
        // no longer visible.
        this.hideSoftInput();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Code 400 is the request sent from the staff picker row in onClick.
        if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            StoreUserList storeUserList = StoreUserSelectFragment.getStoreUserList(data);
            if (storeUserList != null) {
                List<String> ids = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                // Collects ids and joins nicknames with "、": users (a, X) and (b, Y) give ids [a,
                // b] and the label "X、Y". A null user list gives empty ids and an empty label.
                if (storeUserList.getList() != null) {
                    for (int i = 0; i < storeUserList.getList().size(); i ++) {
                        ids.add(storeUserList.getList().get(i).getId());
                        sb.append(storeUserList.getList().get(i).getNickname());
                        if (i != storeUserList.getList().size() - 1) {
                            sb.append("、");
                        }
                    }
                }
                this.updateScope(storeUserList.getType(), sb.toString(), ids);
            }
        }
    }

    /**
     * Does no validation here; the scope fields were already set by updateScope, so only the name
     * and remark are copied in.
     */
    public final void saveWarehouse() {
        String warehouseName = this.edtWarehouseName.getText().toString();
        String warehouseRemark = this.edtWarehouseIntro.getText().toString();

        this.warehouse.setName(warehouseName);
        this.warehouse.setRemark(warehouseRemark);

        this.mPresenter.saveWarehouse(this.warehouse);
    }

    @Override
    public void onWarehouseUpdated(StoreWarehouse storeWarehouse) {
        Bundle resultBundle = new Bundle();
        // The key must match the one getStoreWarehouse reads.
        resultBundle.putSerializable("storeWarehouse", storeWarehouse);

        this.setFragmentResult(Activity.RESULT_OK, resultBundle);
        this.pop();
    }

    @OnClick({R.id.btn_delete, R.id.btn_submit, R.id.btn_toolbar_save, R.id.group_warehouse_user})
    @Override
    public void onClick(View view) {
        // Submit and toolbar save share one path, and updateButtonVisibility shows only one of
        // them at a time.
        switch (view.getId()) {
            case R.id.btn_submit:
            case R.id.btn_toolbar_save:
                this.saveWarehouse();
                break;
            case R.id.btn_delete:
                this.showDeleteConfirm(this.warehouseId);
                break;
            case R.id.group_warehouse_user:
                this.startForResult(StoreUserSelectFragment.newInstance(), 400);
                break;
        }
    }

    /**
     * Deletion runs only from the positive button. The id passed here is captured by the lambda
     * and used even if the field changes later.
     */
    public final void showDeleteConfirm(String warehouseId) {
        new MyDialog(this.getContext())
                .setTitle(R.string.tip_text_important)
                .setMessage(R.string.tip_text_store_warehouse_remove)
                .setPositiveButton(R.string.text_next, (dialog, which) -> this.deleteWarehouse(warehouseId, dialog, which))
                .setNegativeButton(R.string.text_cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    private void deleteWarehouse(String warehouseID, DialogInterface dialog, int which) {
        // The dialog is closed before the request is sent, so the presenter's loading dialog is
        // not stacked over it.
        dialog.dismiss();

        this.mPresenter.deleteWarehouse(warehouseID);
    }

    @Override
    public void bindPermission(OptionPermission permission) {
        // Returns without doing anything when there is no context.
        if (mContext == null) return;

        String msg = permission.getMsg();
        // The prompt appears only when PriceFormatter.isOne rejects isTrue. Confirming opens the
        // VIP marketing screen, and cancelling pops this screen, so creation cannot go on.
        if (!PriceFormatter.isOne(permission.getIsTrue())) {
            new MyDialog(mContext)
                    .setTitle(R.string.tip_dialog_vip_title)
                    .setMessage(msg)
                    .setPositiveButton(R.string.tip_dialog_vip_btn_pos, (dialog, which) -> this.onVipConfirm(dialog, which))
                    .setNegativeButton(R.string.tip_dialog_vip_btn_neg, (dialog, which) -> this.onVipCancel(dialog, which))
                    .show();
        }
    }

    private void onVipConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.start(FragmentRouter.createVipMarketingFragment());
    }

    private void onVipCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.pop();
    }

    @Override
    public void onItemSelected(String warehouseId) {
        // Returns RESULT_OK with an empty bundle and ignores warehouseId, so getStoreWarehouse on
        // this result returns null.
        this.setFragmentResult(Activity.RESULT_OK, new Bundle());
        this.pop();
    }
}
