/*
 * Form for binding a store by phone: the user enters a store code, a phone number and a
 * verification code. Text changes on the three inputs feed three validity flags, and the submit
 * button is enabled only when all are true. The code button hands the phone to the presenter's
 * selectStore. View callbacks from the presenter include onShopSelected, which opens
 * AddShopAppStoreDialog, and showPhone, which starts the countdown. Confirming that dialog comes
 * back through onResult2 and calls loginByStoreSerial with all three inputs, while showLoadingText
 * replaces this page with a success page.
 */
package com.syratix.merchant.mvp.ui.shop.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.contract.LoginContract2;
import app.callback2.ResultCallback;
import app.base2.BaseFragment2;
import app.common.AppMessages;
import app.di4.DaggerShopAppStoreAddComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.ruffian.library.widget.RTextView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.store.ShopAppStore;
import com.syratix.merchant.mvp.presenter.ShopAppStorePresenter;
import com.syratix.merchant.mvp.ui.main.fragment.CommonSuccessFragment;
import com.syratix.merchant.mvp.ui.shop.dialog.AddShopAppStoreDialog;
import com.syratix.merchant.widget.text.TimeButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.TipDialog;

import com.jess.arms.utils.RxLifecycleUtils;
import util.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.di2.AppComponent;

@Route(path = "/store/shop/add")
public class ShopAppStoreAddFragment extends BaseFragment2<ShopAppStorePresenter> implements LoginContract2.LoginView, View.OnClickListener, ResultCallback {

    @BindView(R.id.edt_store_code)
    public EditText edtStoreCode;
    @BindView(R.id.edt_phone_number)
    public EditText edtPhoneNumber;
    @BindView(R.id.edt_phone_code)
    public EditText edtPhoneCode;
    @BindView(R.id.btn_phone_code)
    public TimeButton btnPhoneCode;
    @BindView(R.id.btn_submit)
    public RTextView btnSubmit;

    @Inject
    public TipDialog loadingDialog;

    /**
     * The three flags are written only by the subscriptions in bindInputs and read together by
     * updateSubmitButton.
     */
    public boolean phoneNumberValid;
    public boolean phoneCodeValid;
    public boolean storeCodeValid;

    public static ShopAppStoreAddFragment newInstance() {
        Bundle args = new Bundle();
        ShopAppStoreAddFragment fragment = new ShopAppStoreAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_app_store_add, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getArguments();
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("绑定云帆商城");

        // Runs after the views are bound, because each subscription reads its EditText right away.
        bindInputs();
    }

    public final void bindInputs() {
        // textChanges emits the current text on subscribe, so each flag starts from what is
        // already in its field; every later edit recomputes it.
        RxTextView.textChanges(edtStoreCode)
                .map(new Function<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence) throws Exception {
                        // Any non-empty store code counts as valid; no format is checked.
                        return charSequence.length() > 0;
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY_VIEW))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        storeCodeValid = aBoolean;
                        updateSubmitButton();
                    }
                });

        RxTextView.textChanges(edtPhoneNumber)
                .map(new Function<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence) throws Exception {
                        // Valid only when the whole text matches the library's exact mobile-number
                        // pattern; a partly typed number is invalid.
                        return RegexUtils.isMobileExact(charSequence);
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY_VIEW))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        phoneNumberValid = aBoolean;
                        // The code button follows the phone number alone, so a code can be
                        // requested before the other two fields are filled.
                        btnPhoneCode.setEnabled(phoneNumberValid);
                        updateSubmitButton();
                    }
                });

        RxTextView.textChanges(edtPhoneCode)
                .map(new Function<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence) throws Exception {
                        // Four or more characters pass: "123" is invalid, "1234" is valid; digits
                        // are not checked here.
                        return charSequence.length() >= 4;
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY_VIEW))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        phoneCodeValid = aBoolean;
                        updateSubmitButton();
                    }
                });
    }

    public final void updateSubmitButton() {
        // Example: a valid phone and a four-character code with an empty store code still leave
        // submit disabled.
        btnSubmit.setEnabled(phoneNumberValid && phoneCodeValid && storeCodeValid);
    }

    @Override
    @OnClick({R.id.btn_phone_code, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_phone_code:
                // The button is enabled only while phoneNumberValid is true, so this text matched
                // the mobile pattern when last checked.
                mPresenter.selectStore(edtPhoneNumber.getText().toString());
                break;
            case R.id.btn_submit:
                String phone = edtPhoneNumber.getText().toString();
                String phoneCode = edtPhoneCode.getText().toString();
                String storeSerial = edtStoreCode.getText().toString();
                mPresenter.updateStoreContact(storeSerial, phone);
                break;
        }
    }

    @Override
    public void onShopSelected(ShopAppStore shop) {
        // The shop's type reaches the dialog as its status, so type 1 shows the selected status
        // icon.
        AddShopAppStoreDialog dialog = AddShopAppStoreDialog.newInstance(shop.getLogo(), shop.getName(), shop.getType());
        // This fragment becomes the callback, so the dialog's confirm arrives in onResult2.
        dialog.setResultCallback(this);
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        dialog.show(getChildFragmentManager());
    }

    @Override
    public void showPhone(String phoneNumber) {
        // The countdown starts only when the presenter calls showPhone, not on the click itself,
        // and focus then moves to the code field with the keyboard open.
        btnPhoneCode.startCountdown();
        showKeyboard(edtPhoneCode);
    }

    @Override
    public void showTip(String tip) {
        showMessage(tip);
    }

    @Override
    public void setData(@Nullable Object success) {

    }

    // Confirmed in the store dialog: bind with the entered phone, code and store serial
    @Override
    public void onResult2(Object event) {
        if (event instanceof Message) {
            Message message = (Message) event;
            // Only messages whose what equals 7 and whose flag is true lead to a bind; others are
            // ignored.
            if (message.what == 7) {
                boolean ok = AppMessages.getFlag(message);
                // The null checks cover a result that arrives after unbind has cleared the fields;
                // then nothing is sent.
                if (ok && edtPhoneNumber != null && edtPhoneCode != null && edtStoreCode != null) {
                    String phone = edtPhoneNumber.getText().toString();
                    String phoneCode = edtPhoneCode.getText().toString();
                    String storeSerial = edtStoreCode.getText().toString();

                    mPresenter.loginByStoreSerial(phone, phoneCode, storeSerial);
                }
            }
        }
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component and this view, then injects the
        // annotated fields such as loadingDialog.
        DaggerShopAppStoreAddComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void showError(String error) {
        TipToast.create(mContext, 3, error).show();
    }

    @Override
    public void showLoadingText(String tip) {
        // Replaces this page with a success page, so back navigation skips the form; the list page
        // reloads when it starts again.
        startWithPop(CommonSuccessFragment.newInstance("绑定成功"));
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String tip) {
        ToastUtils.show(getContext(), tip);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        btnPhoneCode.reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed if still showing and then released, so it does not outlive the
        // fragment.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }
}
