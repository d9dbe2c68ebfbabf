/*
 * Shows a form for creating or editing one store role. The "id" argument sets roleId, and an empty
 * or null id means create mode: the bottom group shows, the toolbar save and delete buttons hide,
 * and the title reads "create position" instead of "update position". initData asks the presenter
 * for menu groups and, in create mode only, for permission options; results come back through
 * showRoleDetail, showMenuGroups and bindPermission. Saving copies the edited name, intro and
 * checked menu ids into role before passing it to the presenter, and onRoleUpdated hands the saved
 * role back under "storeRole" before popping.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.StoreRoleContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreRole;
import com.syratix.merchant.mvp.model.entity.store.StoreRoleMenuGroup;
import com.syratix.merchant.mvp.presenter.StoreRolePresenter;
import com.syratix.merchant.mvp.ui.store.adapter.StoreRoleMenuAdapter;

import app.base2.BaseFragment2;
import app.common.PriceFormatter;
import app.di4.DaggerStoreRoleDetailFragmentComponent;
import app.dialog.MyDialog;
import app.factory.FragmentRouter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.TipDialog;

import util.ToastUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import app.di2.AppComponent;

/**
 * 岗位详情
 */
public class StoreRoleDetailFragment extends BaseFragment2<StoreRolePresenter> implements StoreRoleContract.View, View.OnClickListener {
    @BindView(R.id.edt_name)
    public EditText edtName;
    @BindView(R.id.edt_intro)
    public EditText edtIntro;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.btn_toolbar_save)
    public View btnToolbarSave;
    @BindView(R.id.btn_delete)
    public View btnDelete;
    @BindView(R.id.group_bottom)
    public View groupBottom;

    @Inject
    public StoreRoleMenuAdapter menuAdapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;
    @Inject
    public TipDialog loadingDialog;

    /**
     * Starts as an empty StoreRole from initData and is replaced when showRoleDetail delivers an
     * existing role. saveRole writes into whichever instance is current.
     */
    public StoreRole role;
    public String roleId;

    /**
     * Passes a null id, which TextUtils.isEmpty treats as empty, so the fragment opens in create
     * mode.
     */
    public static StoreRoleDetailFragment newInstance() {
        return newInstance(null);
    }

    /**
     * The id is stored even when null, so instances made here always have arguments for initData
     * to read.
     */
    public static StoreRoleDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        StoreRoleDetailFragment fragment = new StoreRoleDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads back the role that onRoleUpdated put under "storeRole" and returns null when the
     * bundle or the entry is missing. The cast throws if a different Serializable type sits under
     * that key.
     */
    public static StoreRole getRoleFromBundle(Bundle data) {
        if(data != null) {
            Serializable serializable = data.getSerializable("storeRole");
            if(serializable != null) {
                return (StoreRole) serializable;
            }
        }
        return null;
    }

    /**
     * The presenter delete runs only from the positive button, after its dialog is dismissed; the
     * negative button just dismisses through dismissDialog.
     */
    public final void showDeleteConfirm(String id) {
        new MyDialog(getContext())
                .setTitle(R.string.tip_text_important)
                .setMessage(R.string.tip_text_store_role_remove)
                .setPositiveButton(R.string.text_next, (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.deleteRole(id);
                })
                .setNegativeButton(R.string.text_cancel, StoreRoleDetailFragment::dismissDialog)
                .show();
    }

    /**
     * Touches bound views and the injected adapter, so it needs both binding and injection done
     * first. Calling it a second time would add itemDecoration again.
     */
    public final void setupViews() {
        groupBottom.setVisibility(TextUtils.isEmpty(roleId) ? View.VISIBLE : View.GONE);
        btnToolbarSave.setVisibility(TextUtils.isEmpty(roleId) ? View.GONE : View.VISIBLE);
        btnDelete.setVisibility(TextUtils.isEmpty(roleId) ? View.GONE : View.VISIBLE);

        menuAdapter.openLoadAnimation();
        recyclerView.setAdapter(menuAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void showRoleDetail(StoreRole role) {
        this.role = role;
        // role must be non-null here; only name and intro are copied into the fields.
        edtName.setText(this.role.getName());
        edtIntro.setText(this.role.getIntro());
    }

    public final void saveRole() {
        String name = edtName.getText().toString();
        String intro = edtIntro.getText().toString();

        role.setName(name);
        role.setIntro(intro);
        // The menu ids reflect the adapter's check state at the moment of saving.
        role.setMenuIds(menuAdapter.getCheckedMenuIds());

        mPresenter.saveRole(role);
    }

    @Override
    public void onStart2() {
        super.onStart2();
        hideSoftInput();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Depends on arguments being set, which newInstance always does; a fragment created
        // another way would throw here.
        this.roleId = getArguments().getString("id");
        // A fresh role gives saveRole an object to fill even when showRoleDetail has not supplied
        // one.
        this.role = new StoreRole();

        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle(TextUtils.isEmpty(roleId) ? "创建岗位" : "更新岗位");

        setupViews();

        // Runs in both modes, with roleId possibly null. Only create mode also requests permission
        // options, whose result reaches bindPermission.
        mPresenter.loadRoleGroup(roleId);
        if(TextUtils.isEmpty(roleId)) {
            mPresenter.loadPermissionOptions();
        }
    }

    @OnClick({R.id.btn_toolbar_save, R.id.btn_submit, R.id.btn_delete})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Delete passes roleId, which is empty only in create mode, where setupViews hides the
        // delete button. Both the toolbar save and the bottom submit lead to saveRole.
        if (id == R.id.btn_delete) {
            showDeleteConfirm(roleId);

        } else if(id == R.id.btn_toolbar_save || id == R.id.btn_submit) {
            saveRole();
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_role_detail, container, false);
    }

    /**
     * No external data is taken in; the role id comes only from the arguments.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMenuGroups(List<StoreRoleMenuGroup> response) {
        menuAdapter.setNewData(response);
    }

    @Override
    public void onRoleUpdated(StoreRole data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("storeRole", data);
        // Uses the same result code as onItemSelected, and the bundle lets the caller read the
        // role with getRoleFromBundle.
        setFragmentResult(-1, bundle);
        pop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the reference is dropped, so no dialog window stays open
        // after the fragment is destroyed.
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        this.loadingDialog = null;
        this.menuAdapter = null;
        this.layoutManager = null;
        this.itemDecoration = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyView runs before onDestroy, so the injected decoration, layout manager and
        // adapter are still set here. Detaching them stops fragment-held objects from keeping the
        // old RecyclerView reachable.
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(null);

        // Any pending load-more state is finished before the holders are released and the
        // listeners cleared.
        if (menuAdapter.isLoading()) {
            menuAdapter.loadMoreComplete();
        }
        menuAdapter.releaseHolders(recyclerView);
        menuAdapter.setOnLoadMoreListener(null, null);
        menuAdapter.setOnItemClickListener(null);
        menuAdapter.setOnItemChildClickListener(null);
    }

    @Override
    public void bindPermission(OptionPermission data) {
        if (mContext == null) return;
        String message = data.getMsg();
        // The dialog appears only when PriceFormatter.isOne rejects the isTrue flag. Its positive
        // button opens the VIP marketing fragment and its negative button pops this one.
        if (!PriceFormatter.isOne(data.getIsTrue())) {
            new MyDialog(mContext)
                    .setTitle(R.string.tip_dialog_vip_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.tip_dialog_vip_btn_pos, (dialog, which) -> {
                        dialog.dismiss();
                        start(FragmentRouter.createVipMarketingFragment());
                    })
                    .setNegativeButton(R.string.tip_dialog_vip_btn_neg, (dialog, which) -> {
                        dialog.dismiss();
                        pop();
                    })
                    .show();
        }
    }

    @Override
    public void onItemSelected(String data) {
        // Returns an empty bundle with the same code as onRoleUpdated, so getRoleFromBundle gives
        // the caller null.
        setFragmentResult(-1, new Bundle());
        pop();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from appComponent with this fragment as its view. It then
        // fills the @Inject fields, including the adapter and loadingDialog used by setupViews and
        // the loading callbacks.
        DaggerStoreRoleDetailFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Static with the DialogInterface.OnClickListener signature, so it can be passed as a method
     * reference for the negative button.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showError(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showWarning(String message) {
        // Warnings use the plain toast from showMessage rather than a TipToast style.
        showMessage(message);
    }

    @Override
    public void showToast(String message) {
        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public Context getContext() {
        // Returns the base class's mContext, so showDeleteConfirm and showMessage use that context
        // rather than the one Fragment would report.
        return mContext;
    }

}
