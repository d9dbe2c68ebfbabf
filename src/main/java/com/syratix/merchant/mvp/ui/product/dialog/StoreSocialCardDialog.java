/*
 * Shows a store's card in a centred dialog that the user cannot cancel. setupComponent injects
 * dependencies and initView inflates the layout before initData starts the load, and the presenter
 * answers through the contract methods. showSocialCard stores phone and WeChat values as view
 * tags, and onClick reads them back. Until a card arrives those tags are unset, so phone and copy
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
import app.di4.DaggerStoreSocialCardComponent;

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

/**
 * Card dialog for a store: title, store id, follow button, contact name, phone and WeChat.
 * initData asks the presenter for the card, and the result arrives in showSocialCard.
 */
public class StoreSocialCardDialog extends BaseDialogFragment<ProductPresenter> implements ProductDetailContract.View, View.OnClickListener {

    /**
     * Filled by StoreSocialCardDialog_ViewBinding and set back to null when that binding is
     * unbound.
     */
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.tv_store_id) public TextView tvStoreId;
    @BindView(R.id.btn_store_follow) public TextView btnStoreFollow;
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
     * Read from the "id" argument in initData. It is sent to the presenter on load and again when
     * follow is clicked.
     */
    public String storeId;

    /**
     * The id goes into the arguments bundle, so it is still there when the fragment is recreated.
     * initData reads it back under the same "id" key.
     */
    public static StoreSocialCardDialog newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        StoreSocialCardDialog fragment = new StoreSocialCardDialog();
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
        // A missing contact becomes an empty BaseContact so the getters below can run without
        // their own null checks.
        if (contact == null) {
            contact = new BaseContact();
        }
        // TextUtils.isEmpty is true for both null and "", so either one hides the WeChat row.
        boolean hasWechat = !TextUtils.isEmpty(contact.getWeixin());

        tvTitle.setText(socialCard.getCardName());
        btnStoreFollow.setText("+ 添加关注");
        // The follow button stays visible unless getIsAttention() returns exactly 1; for example,
        // 0 shows it and 1 hides it.
        btnStoreFollow.setVisibility(socialCard.getIsAttention() == 1 ? View.GONE : View.VISIBLE);
        tvStoreId.setText(socialCard.getStoreId());
        tvContactName.setText(contact.getName());
        tvContactPhone.setText(contact.getMobile());
        tvContactWechat.setText(contact.getWeixin());
        // The raw values are kept under tag_key_common so onClick can use them without parsing the
        // displayed text.
        tvContactPhone.setTag(R.id.tag_key_common, contact.getMobile());
        tvContactWechat.setTag(R.id.tag_key_common, contact.getWeixin());
        btnContactWechatCopy.setTag(R.id.tag_key_common, contact.getWeixin());
        groupContactWechat.setVisibility(hasWechat ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFollowResult(String info, boolean followed) {
        // The followed flag is not read, and the button is hidden either way. The null check
        // covers a result that arrives after unbind has cleared the field.
        showSuccess(info);
        if (btnStoreFollow != null) {
            btnStoreFollow.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the arguments set by newInstance; without them getArguments() returns null and
        // this line throws.
        storeId = getArguments().getString("id");
        initData();
        presenter.loadSocialCardById(storeId);
    }

    @OnClick({R.id.btn_dialog_close, R.id.btn_store_follow, R.id.tv_contact_phone, R.id.btn_contact_wechat_copy})
    @Override
    public void onClick(View view) {
        // The tag is read before the switch and is null for views that never got one, such as the
        // close button.
        Object object = view.getTag(R.id.tag_key_common);
        switch (view.getId()) {
            case R.id.btn_dialog_close:
                dismissAllowingStateLoss();
                break;
            // Sends the stored id from initData to presenter.publishProduct.
            case R.id.btn_store_follow:
                presenter.publishProduct(storeId);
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
                // The success toast appears even when no tag was set and nothing was copied.
                showSuccess(null);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These settings are applied in onCreate before the dialog is shown, and the close button
        // is the dialog's own way out.
        setDialogWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setDialogGravity(Gravity.CENTER);
        setDialogCancelable(false);
    }

    /**
     * Empty; the initData(Bundle) override calls it between reading the id and starting the load.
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
        // Builds the Dagger component from the app component and this view, then fills the @Inject
        // fields such as loadingDialog.
        DaggerStoreSocialCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment machinery,
        // not by the inflater.
        return inflater.inflate(R.layout.fragment_dialog_product_social_card_store, container, false);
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
        // Warnings and successes use TipToast with different type codes, while showInfo and
        // showMessage use ToastUtils.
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
    public StoreSocialCardDialog setCallback(ResultCallback callback) {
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

    /**
     * Returns the base class's context field, the same one the toasts and intents in this class
     * use.
     */
    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }
}
