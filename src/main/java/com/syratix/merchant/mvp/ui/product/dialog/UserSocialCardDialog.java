/*
 * Shows a user's card in a centred dialog that the user cannot cancel. setupComponent injects
 * dependencies and initView inflates the layout before initData reads the id and asks the
 * presenter for the card, which comes back in showSocialCard. showSocialCard stores phone and
 * WeChat values as view tags for onClick to read. Until a card has loaded, the phone and copy
 * clicks do nothing.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.base2.BaseDialogFragment;
import app.callback2.ResultCallback;
import app.common.ClipboardHelper;
import app.common.IntentHelper;
import app.di2.AppComponent;
import app.contract.ProductDetailContract;
import app.di4.UserSocialCardDialogComponent2;

import butterknife.BindView;
import butterknife.OnClick;

import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.SocialCard;
import com.syratix.merchant.mvp.model.entity.user.BaseContact;
import com.syratix.merchant.mvp.presenter.ProductPresenter;

import dialog.TipDialog;

import util.ToastUtils;

import javax.inject.Inject;

public class UserSocialCardDialog extends BaseDialogFragment<ProductPresenter> implements ProductDetailContract.View, View.OnClickListener {

    /**
     * Filled by UserSocialCardDialog_ViewBinding and set back to null when that binding is
     * unbound.
     */
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.tv_user_name) public TextView tvUserName;
    @BindView(R.id.tv_user_id) public TextView tvUserId;
    @BindView(R.id.tv_contact_name) public TextView tvContactName;
    @BindView(R.id.tv_contact_phone) public TextView tvContactPhone;
    @BindView(R.id.group_contact_wechat) public ViewGroup groupContactWechat;
    @BindView(R.id.tv_contact_wechat) public TextView tvContactWechat;
    @BindView(R.id.btn_contact_wechat_copy) public TextView btnContactWechatCopy;

    /**
     * Injected in setupComponent; showLoading and hideLoading show and dismiss it.
     */
    @Inject public TipDialog loadingDialog;
    /**
     * Stored by setCallback and cleared in onDestroy.
     */
    public ResultCallback callback;
    /**
     * Read from the "id" argument in initData and passed to the presenter.
     */
    public String userId;

    /**
     * The id goes into the arguments bundle under "id", which initData reads back, so it survives
     * recreation of the fragment.
     */
    public static UserSocialCardDialog newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        UserSocialCardDialog fragment = new UserSocialCardDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showSocialCard(SocialCard socialCard) {
        // A null card leaves every view as it was.
        if (socialCard == null) {
            return;
        }
        BaseContact contact = socialCard.getContact();
        // A missing contact becomes an empty BaseContact so the getters below run without their
        // own null checks.
        if (contact == null) {
            contact = new BaseContact();
        }
        // TextUtils.isEmpty is true for null and "", so either one hides the WeChat row.
        boolean hasWechat = !TextUtils.isEmpty(contact.getWeixin());

        tvTitle.setText(socialCard.getCardName());
        tvUserName.setText(socialCard.getNickname());
        // The id is shown with a fixed prefix; for example, a user id of 1024 is displayed as "ID:
        // 1024".
        tvUserId.setText("ID: " + socialCard.getUserId());
        tvContactName.setText(contact.getName());
        tvContactPhone.setText(contact.getMobile());
        tvContactWechat.setText(contact.getWeixin());
        // The raw values are kept as tags so onClick can use them without reading the displayed
        // text.
        tvContactPhone.setTag(R.id.tag_key_common, contact.getMobile());
        tvContactWechat.setTag(R.id.tag_key_common, contact.getWeixin());
        btnContactWechatCopy.setTag(R.id.tag_key_common, contact.getWeixin());
        groupContactWechat.setVisibility(hasWechat ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        userId = getArguments().getString("id");
        initData();
        presenter.loadSocialCardByProduct(userId);
    }

    @OnClick({R.id.btn_dialog_close, R.id.tv_contact_phone, R.id.btn_contact_wechat_copy})
    @Override
    public void onClick(View view) {
        // The tag is read before the switch and is null for the close button, which never gets
        // one.
        Object object = view.getTag(R.id.tag_key_common);
        switch (view.getId()) {
            case R.id.btn_dialog_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_contact_phone:
                // The instanceof test is also false for null, so a click before the card has
                // loaded does nothing.
                if (object != null && object instanceof String) {
                    IntentHelper.callPhone(context, (String) object);
                }
                break;
            case R.id.btn_contact_wechat_copy:
                if (object != null && object instanceof String) {
                    ClipboardHelper.copyText(context, ((String) object));
                }
                // The success toast appears even when nothing was copied.
                showSuccess(null);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogGravity(Gravity.CENTER);
        setDialogCancelable(false);
    }

    /**
     * Empty; called from initData(Bundle) between reading the id and starting the load.
     */
    public final void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.callback = null;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then fills the @Inject fields
        // such as loadingDialog.
        UserSocialCardDialogComponent2
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view.
        return inflater.inflate(R.layout.fragment_dialog_product_social_card_user, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void showWarning(String text) {
        TipToast.create(context, 3, text).show();
    }

    @Override
    public void showInfo(String info) {
        showMessage(info);
    }

    @Override
    public void showSuccess(String info) {
        TipToast.create(context, 2, info).show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public UserSocialCardDialog setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showMessage(@NonNull String info) {
        ToastUtils.show(context, info);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }
}
