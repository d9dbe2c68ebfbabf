/*
 * Shows a platform contact card in a centered dialog: a title, an intro, and a contact name, phone
 * number and WeChat id. initData asks ProductPresenter to load the card, and showSocialCard fills
 * the views and stores the phone number and WeChat id as view tags. onClick reads those tags back,
 * so tapping the phone hands the number to IntentHelper.callPhone and the copy button puts the
 * WeChat id on the clipboard. Loading feedback goes through the injected TipDialog, and success or
 * warning feedback through TipToast.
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

import app.contract.ProductDetailContract;

import butterknife.BindView;
import butterknife.OnClick;

import app.base2.BaseDialogFragment;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.common.SocialCard;
import com.syratix.merchant.mvp.model.entity.user.BaseContact;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import app.common.ClipboardHelper;
import app.common.IntentHelper;
import app.di4.DaggerPlatformSocialCardDialogComponent;
import dialog.TipDialog;

import util.ToastUtils;

import javax.inject.Inject;

import app.di2.AppComponent;

public class PlatformSocialCardDialog extends BaseDialogFragment<ProductPresenter>
    implements ProductDetailContract.View, View.OnClickListener {
  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.tv_content)
  public TextView tvContent;
  @BindView(R.id.tv_contact_name)
  public TextView tvContactName;
  @BindView(R.id.tv_contact_phone)
  public TextView tvContactPhone;

  @BindView(R.id.group_contact_wechat)
  public ViewGroup groupContactWechat;
  @BindView(R.id.tv_contact_wechat)
  public TextView tvContactWechat;
  @BindView(R.id.btn_contact_wechat_copy)
  public TextView btnContactWechatCopy;

  @Inject
  public TipDialog loadingDialog;

  public PlatformSocialCardDialog() {}

  /**
   * The dialog needs no arguments, but an empty Bundle is still set.
   */
  public static PlatformSocialCardDialog newInstance() {
    Bundle args = new Bundle();
    PlatformSocialCardDialog fragment = new PlatformSocialCardDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_dialog_product_social_card_platform, container,
        false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Calls the no-argument initView overload, not the inflating one, before asking for the card.
    initView();

    presenter.loadSocialCard();
  }

  @Override
  @OnClick({R.id.btn_dialog_close, R.id.tv_contact_phone, R.id.btn_contact_wechat_copy})
  public void onClick(View view) {
    // The tag is whatever showSocialCard stored for this view; the close button never gets one.
    Object tagObject = view.getTag(R.id.tag_key_common);
    switch (view.getId()) {
      case R.id.btn_dialog_close:
        dismissAllowingStateLoss();
        break;
      case R.id.tv_contact_phone:
        if (tagObject != null && tagObject instanceof String) {
          IntentHelper.callPhone(context, (String) tagObject);
        }
        break;
      case R.id.btn_contact_wechat_copy:
        // A missing or non-String tag skips the copy, but the success toast below is shown either
        // way, with a null message.
        if (tagObject != null && tagObject instanceof String) {
          ClipboardHelper.copyText(context, (String) tagObject);
        }
        showSuccess(null);
        break;
    }
  }

  public final void initView() {}

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Wraps content in both directions and centers the dialog; cancelable is set to false in the
    // base class, and within this class only btn_dialog_close dismisses it.
    setDialogHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setDialogWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    setDialogGravity(Gravity.CENTER);
    setDialogCancelable(false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    DaggerPlatformSocialCardDialogComponent.builder().appComponent(appComponent).view(this).build().inject(this);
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
  public void showSuccess(String message) {
    TipToast.create(context, 2, message).show();
  }

  @Override
  public void showWarning(String message) {
    TipToast.create(context, 3, message).show();
  }

  @Override
  public void showInfo(String message) {
    showMessage(message);
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public FragmentActivity getFragmentActivity() {
    return getActivity();
  }

  @Override
  public void showMessage(@NonNull String message) {
    ToastUtils.show(context, message);
  }

  @Override
  public void showSocialCard(SocialCard socialCard) {
    // A null card leaves every view as it was.
    if (socialCard == null)
      return;
    BaseContact contact = socialCard.getContact();
    // A missing contact is replaced by an empty BaseContact, so the getters below can still run.
    if (contact == null)
      contact = new BaseContact();

    // Example: a WeChat id that is null or "" hides the group with GONE so it takes no space,
    // while a non-empty id shows it.
    boolean contactVisible = !TextUtils.isEmpty(contact.getWeixin());

    tvTitle.setText(socialCard.getCardName());
    tvContent.setText(socialCard.getIntro());

    tvContactName.setText(contact.getName());
    tvContactPhone.setText(contact.getMobile());
    tvContactWechat.setText(contact.getWeixin());

    // onClick reads these tags back; both the WeChat text and the copy button carry the id, but
    // only the copy button is bound to onClick.
    tvContactPhone.setTag(R.id.tag_key_common, contact.getMobile());
    tvContactWechat.setTag(R.id.tag_key_common, contact.getWeixin());
    btnContactWechatCopy.setTag(R.id.tag_key_common, contact.getWeixin());

    groupContactWechat.setVisibility(contactVisible ? View.VISIBLE : View.GONE);
  }
}
