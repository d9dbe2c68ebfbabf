/*
 * Creates a store staff member or edits an existing one, depending on whether the "id" argument is
 * empty. initData starts with a blank StoreUser, picks the title and which buttons are shown, asks
 * the presenter to load the user, and in create mode checks the option permission, which may show
 * a VIP purchase dialog. onUserUpdated fills the form from the loaded user. Choosing roles opens
 * StoreRoleSelectFragment with request code 410, and its result updates the role ids through
 * applyRoles. Saving copies the form into storeUser for the presenter. showUserDetail hands a user
 * back to the caller under "storeUser", and onItemSelected returns an empty bundle after a delete.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base2.BaseFragment2;
import app.common.PriceFormatter;
import app.contract.StoreUserContract;
import app.dialog.MyDialog;
import app.di2.AppComponent;
import app.di4.StoreUserDetailComponentImpl;
import app.factory.FragmentRouter;
import util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreRole;
import com.syratix.merchant.mvp.model.entity.store.StoreRoleList;
import com.syratix.merchant.mvp.model.entity.store.StoreUser;
import com.syratix.merchant.mvp.presenter.StoreUserPresenter;

import dialog.TipDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StoreUserDetailFragment extends BaseFragment2<StoreUserPresenter>
        implements
        StoreUserContract.View,
        View.OnClickListener {


    @BindView(R.id.edt_user_name)
    public EditText edtUserName;
    @BindView(R.id.edt_user_account)
    public EditText edtUserAccount;
    @BindView(R.id.group_sex)
    public RadioGroup groupSex;
    @BindView(R.id.group_status)
    public RadioGroup groupStatus;
    @BindView(R.id.layout_status)
    public RelativeLayout layoutStatus;
    @BindView(R.id.tv_role)
    public TextView tvRole;
    @BindView(R.id.btn_toolbar_save)
    public View btnToolbarSave;
    @BindView(R.id.btn_delete)
    public View btnDelete;
    @BindView(R.id.group_bottom)
    public View groupBottom;

    /**
     * Injected, shown and hidden by showLoading and hideLoading, and dismissed and set to null in
     * onDestroy.
     */
    @Inject
    public TipDialog loadingDialog;
    /**
     * Null or empty means create mode. It decides the title, the visible buttons and whether the
     * option permission is loaded.
     */
    public String userId;
    /**
     * The working copy that is sent to saveStoreUser. It starts blank, is replaced by
     * onUserUpdated and is changed by applyRoles and saveUserForm.
     */
    public StoreUser storeUser;


    private void deleteUser(String id, DialogInterface dialog, int which) {
        dialog.dismiss();

        // The dialog is dismissed first, then only checkUserExists is called. Removal completes in
        // onItemSelected, which returns an empty bundle and closes.
        mPresenter.checkUserExists(id);
    }

    /**
     * Confirming the VIP prompt opens the VIP marketing screen.
     */
    private void onVipConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        start(FragmentRouter.createVipMarketingFragment());
    }

    /**
     * Declining the VIP prompt dismisses it and pops this screen, so the user cannot continue
     * creating staff.
     */
    private void onVipCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        pop();
    }

    /**
     * The id is stored under "id", which initData reads back.
     */
    public static StoreUserDetailFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("id",userId);
        StoreUserDetailFragment fragment = new StoreUserDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null id makes getString return null in initData, which selects create mode.
     */
    public static StoreUserDetailFragment createEmpty() {
        return StoreUserDetailFragment.newInstance(null);
    }

    /**
     * Reads back the user that showUserDetail stored. It returns null for a null bundle, a missing
     * key or another type, for example the empty bundle from onItemSelected.
     */
    public static StoreUser extractStoreUser(Bundle data) {
        if (data != null) {
            Serializable serializable = data.getSerializable("storeUser");
            if (serializable != null && serializable instanceof StoreUser) {
                return (StoreUser) serializable;
            }
        }
        return null;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_store_user_detail,container,false);
    }

    /**
     * 确认移除用户
     */
    public final void confirmRemove(String id) {
        // Only the positive button continues to deleteUser. The negative button just closes the
        // dialog.
        new MyDialog(this.getContext())
                .setTitle(R.string.tip_text_important)
                .setMessage(R.string.tip_text_store_user_remove)
                .setPositiveButton(R.string.text_next, (dialog, which) -> deleteUser(id, dialog, which))
                .setNegativeButton(R.string.text_cancel, (dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    public final void updateButtonVisibility() {
        // An empty userId shows the bottom group and hides the save and delete buttons, and a
        // non-empty userId does the reverse.
        groupBottom.setVisibility(TextUtils.isEmpty(userId) ? View.VISIBLE : View.GONE);
        btnToolbarSave.setVisibility(TextUtils.isEmpty(userId) ? View.GONE : View.VISIBLE);
        btnDelete.setVisibility(TextUtils.isEmpty(userId) ? View.GONE : View.VISIBLE);
    }

    /**
     * Static because it needs no fragment state. It is used as the cancel handler in
     * confirmRemove.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void showUserDetail(StoreUser storeUser) {
        // Result code -1 is the same code onFragmentResult accepts for role selection. The caller
        // can read the user back with extractStoreUser.
        Bundle result = new Bundle();
        result.putSerializable("storeUser",storeUser);
        setFragmentResult(-1,result);
        pop();
    }

    public final void applyRoles(List<StoreRole> list) {
        // The names are joined with a trailing space each, so roles "A" and "B" display as "A B ".
        // A null list clears both the text and the role ids.
        StringBuilder text = new StringBuilder();

        List<String> roles = new ArrayList<>();

        if (list != null) {
            for (StoreRole storeRole : list) {
                text.append(storeRole.getName()).append(" ");
                roles.add(storeRole.getId());
            }
        }

        // Requires storeUser to be non-null, which initData ensures by creating a blank user
        // first.
        this.storeUser.setRoleIds(roles);

        tvRole.setText(text.toString());
    }

    @Override
    public void onSaveComplete() {
    }

    @Override
    public void onItemSelected(String id) {
        // The empty bundle tells the caller that the user was removed rather than saved.
        setFragmentResult(-1, new Bundle());
        pop();
    }

    @Override
    public void bindPermission(OptionPermission optionPermission) {
        // Returns early when there is no context, since the dialog below needs one.
        if (mContext == null) {
            return;
        }

        String message = optionPermission.getMsg();

        // The VIP dialog appears only when PriceFormatter.isOne rejects getIsTrue(). Otherwise
        // nothing is shown and creation continues.
        if (!PriceFormatter.isOne(optionPermission.getIsTrue())) {
            // 显示提示去购买会员
            new MyDialog(mContext)
                    .setTitle(R.string.tip_dialog_vip_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.tip_dialog_vip_btn_pos, (dialog, which) -> onVipConfirm(dialog, which))
                    .setNegativeButton(R.string.tip_dialog_vip_btn_neg, (dialog, which) -> onVipCancel(dialog, which))
                    .show();
        }
    }

    public final void saveUserForm() {
        String userName = edtUserName.getText().toString();
        String userAccount = edtUserAccount.getText().toString();
        int checkId = groupSex.getCheckedRadioButtonId();
        // Any selection other than btn_sex_man, including no selection at all, gives gender 2.
        int gender = checkId == R.id.btn_sex_man ?  1 : 2;

        // The status switch is read only when the user's current status is 1 or 3, the same
        // condition under which onUserUpdated shows it. Other statuses are saved unchanged.
        if (storeUser.getStatus() == 1 || storeUser.getStatus() == 3)  {
            int checkStatusId = groupStatus.getCheckedRadioButtonId();
            int status = checkStatusId == R.id.btn_status_normal ?  1 : 3;
            storeUser.setStatus(status);
        }

        storeUser.setNickname(userName);
        storeUser.setMobile(userAccount);
        storeUser.setGender(gender);
        // The presenter receives storeUser as is, including the role ids set by applyRoles.
        mPresenter.saveStoreUser(storeUser);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 410 matches the request code used for the role picker in onClick. A null list leaves the
        // current roles unchanged.
        switch (requestCode) {
            case 410:
                if (resultCode == -1) {
                    StoreRoleList storeRoleList = StoreRoleSelectFragment.parseStoreRoleList(data);
                    if (storeRoleList != null && storeRoleList.getList() != null) {
                        applyRoles(storeRoleList.getList());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Re-applies the status bar style on every visibility change, not only the first time.
        initImmersionBar();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is always set by newInstance. A missing or null "id" becomes null and
        // selects create mode.
        userId = getArguments().getString("id");
        // A blank user with an empty role list lets applyRoles and saveUserForm work before any
        // load has completed.
        storeUser = new StoreUser();
        storeUser.setRoleIds(new ArrayList<>());
        // mToolbar must be set before it is cast to MyToolbar below.
        setToolbar(R.id.toolbar);
        
        ((MyToolbar) mToolbar).setLightMode();


        // Shows the create title when userId is empty and the detail title otherwise.
        String text =TextUtils.isEmpty(userId) ?  "创建员工" : "员工详情";
        ((MyToolbar) mToolbar).setToolbarTitle(text);

        updateButtonVisibility();

        // Called even when userId is empty. The presenter decides what that means.
        mPresenter.loadStoreUser(userId);

        // The permission check runs only in create mode, so existing users can always be edited.
        if (TextUtils.isEmpty(userId)) {
            mPresenter.loadOptionPermission();
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Injects this fragment's @Inject fields, including loadingDialog.
        StoreUserDetailComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showError(String message) {
        TipToast.create(mContext, 3, message).show();
    }

    @Override
    public void showToast(String message) {
        TipToast.create(mContext, 2, message).show();
    }

    @Override
    public void showLoading() {
        // Must not be called after onDestroy, because loadingDialog is null from then on.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }


    @OnClick({R.id.btn_toolbar_save, R.id.btn_delete, R.id.btn_submit, R.id.group_role})
    @Override
    public void onClick(View view) {
        // The bottom submit button and the toolbar save button do the same thing. Only one of them
        // is visible, depending on userId.
        switch (view.getId()) {
            case R.id.btn_submit:
            case R.id.btn_toolbar_save:
                saveUserForm();
                break;
            case R.id.btn_delete:
                confirmRemove(userId);
                break;
            case R.id.group_role:
                StoreRoleSelectFragment fragment = StoreRoleSelectFragment.newInstance();
                // The result comes back in onFragmentResult under request code 410.
                startForResult(fragment, 410);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A dialog that is still showing is dismissed so its window does not outlive the fragment.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        loadingDialog = null;
    }

    @Override
    public void onUserUpdated(StoreUser storeUser) {
        // Replaces the blank working copy. applyRoles then rebuilds its role ids from getRoles().
        this.storeUser = storeUser;
        applyRoles(storeUser.getRoles());

        edtUserName.setText(this.storeUser.getNickname());
        edtUserAccount.setText(this.storeUser.getMobile());
        // The account field can be edited only while the status is 1.
        edtUserAccount.setEnabled(this.storeUser.getStatus() == 1);
        // Gender 1 checks the man button, and any other value checks the woman button.
        groupSex.check(this.storeUser.getGender() == 1 ? R.id.btn_sex_man : R.id.btn_sex_woman);

        // For example, status 3 shows the switch with "disabled" checked. Any status other than 1
        // or 3 hides the switch, and saveUserForm then leaves the status alone.
        if (this.storeUser.getStatus() == 1 || this.storeUser.getStatus() == 3) {
            layoutStatus.setVisibility(View.VISIBLE);
            groupStatus.check(this.storeUser.getStatus() == 1 ? R.id.btn_status_normal : R.id.btn_status_disabled);
        }else {
            layoutStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }
}
