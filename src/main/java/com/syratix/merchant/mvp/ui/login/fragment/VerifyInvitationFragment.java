/*
 * Collects an invitation code to finish registering with the LoginParm given to newInstance,
 * acting as another LoginContract view backed by LoginPresenter. initData reads that LoginParm
 * from the arguments and starts a text stream that enables submit once the code field is not
 * empty. Submit writes the trimmed code into loginParm and calls register. If the presenter
 * reports an existing account, a detail dialog is shown, and its result comes back in onResult2,
 * which can call loginWithPassword with the same loginParm. A successful login shows a toast and
 * pops the parent.
 */
package com.syratix.merchant.mvp.ui.login.fragment;

import util.ToastUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.base2.BaseFragment2;
import app.callback2.ResultCallback;
import app.common.AppMessages;
import app.common.UrlUtils;
import app.common.WebUrls;
import app.contract.LoginContract;
import app.di4.DaggerLoginComponent;
import app.factory.FragmentRouter;

import butterknife.BindView;
import butterknife.OnClick;

import com.ruffian.library.widget.RTextView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.commonres.widget.toast.TipToast;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;
import com.syratix.merchant.mvp.presenter.LoginPresenter;
import com.syratix.merchant.mvp.ui.login.dialog.InviteCodeDetailDialog;
import com.syratix.merchant.mvp.ui.main.dialog.WechatServiceDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.TipDialog;

import host.BackHandleFragment;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import tab.TabFragmentFactory;

import com.jakewharton.rxbinding2.widget.RxTextView;

public class VerifyInvitationFragment extends BaseFragment2<LoginPresenter> implements LoginContract.View, View.OnClickListener, ResultCallback {

    @BindView(R.id.btn_submit)
    public RTextView btnSubmit;
    @BindView(R.id.edt_invitation_code)
    public EditText edtInvitationCode;
    @Inject
    public TipDialog loadingDialog;

    /**
     * Loaded once in initData and then shared by the help link, submit and onResult2; submit
     * changes it in place with setInviteCode.
     */
    public LoginParm loginParm;

    /**
     * The LoginParm is stored under the "object" key, so it must be Serializable, and initData has
     * to read the same key.
     */
    public static VerifyInvitationFragment newInstance(LoginParm parm) {
        Bundle args = new Bundle();
        args.putSerializable("object", parm);
        VerifyInvitationFragment fragment = new VerifyInvitationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_bind_invitation_verify, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is not null here because newInstance always sets a Bundle; building this
        // fragment any other way would fail on this line.
        loginParm = (LoginParm) getArguments().getSerializable("object");
        initViews();
    }

    public final void initViews(){
        setToolbar(R.id.toolbar);
        MyToolbar toolbar = (MyToolbar) mToolbar;
        toolbar.setLightMode();

        RxTextView.textChanges(edtInvitationCode)
                .map(new Function<CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence) throws Exception {
                        // Any non-empty text enables submit, so a code of only spaces enables it
                        // and reaches register as an empty string after trim.
                        return charSequence.length() >= 1;
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(this, FragmentEvent.DESTROY_VIEW))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        btnSubmit.setEnabled(aBoolean);
                    }
                });
    }

    /**
     * The account is registered: shows its invitation code with its name and mobile. OK there
     * comes back through onResult2, which logs the account in.
     */
    @Override
    public void onLoginWithUser(LoginParm parm, SimpleUser user) {
        InviteCodeDetailDialog.newInstance(user.getInviteCode(), user.getNickname(), user.getMobile())
                .setCallback(this)
                .show(getChildFragmentManager());
    }

    @Override
    public void onLoginSuccess(SimpleUser user) {
        // The parent must be a BackHandleFragment, or the cast throws before the pop.
        TipToast.create(mContext, 2).show();
        BackHandleFragment parentFragment = (BackHandleFragment) getParentFragment();
        parentFragment.pop();
    }

    @OnClick({R.id.btn_submit, R.id.btn_invitation_code, R.id.btn_service_wechat})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_invitation_code:
                String url = WebUrls.inviteCodeUrl();
                // LinkedHashMap keeps the five parameters in insertion order (type, openid,
                // unionid, mobile, accessToken) when they are passed to appendParams.
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("type", String.valueOf(loginParm.getType()));
                params.put("openid", loginParm.getOpenid());
                params.put("unionid", loginParm.getUnionid());
                params.put("mobile", loginParm.getMobile());
                params.put("accessToken", loginParm.getAccessToken());
                String realUrl = UrlUtils.appendParams(url, params);
                Fragment parentFragment = getParentFragment();
                // Opens the browser through a TabFragmentFactory parent when there is one. Any
                // other parent, or none, falls back to this fragment's own start.
                if (parentFragment != null && parentFragment instanceof TabFragmentFactory){
                    ((TabFragmentFactory) parentFragment).start(FragmentRouter.createBrowserFragment(realUrl));
                }else {
                    start(FragmentRouter.createBrowserFragment(realUrl));
                }
                break;
            case R.id.btn_submit:
                hideSoftInput();
                // register receives loginParm as it was loaded from the arguments, with the
                // invitation code typed here.
                loginParm.setInviteCode(edtInvitationCode.getText().toString().trim());
                mPresenter.register(loginParm);
                break;
            case R.id.btn_service_wechat:
                WechatServiceDialog dialog = WechatServiceDialog.newInstance();
                // This dialog goes on getFragmentManager, the manager holding this fragment, while
                // the invite detail dialog goes on the child manager.
                dialog.show(getFragmentManager());
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setGestureEnabled(false);
    }

    @Override
    public void setupComponent(@NonNull app.di2.AppComponent appComponent) {
        // This uses DaggerLoginComponent, unlike the phone screen's DaggerLoginComponent2, and
        // injects loadingDialog and the presenter wiring for this view.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public Context getContext() {
        return mContext;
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
    public FragmentActivity getHostActivity() {
        return mActivity;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the reference is set to null, so a dialog still showing
        // is not left attached to a dying window.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()){
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;
    }
    @Override
    public void onResult2(Object intent) {
        // Only a Message whose what is 7 and whose AppMessages flag is true leads to
        // loginWithPassword; any other result, including a non-Message, is ignored.
        if (intent instanceof Message){
            Message message = (Message) intent;
            if (message.what == 7){
                if (AppMessages.getFlag(message)){
                    mPresenter.loginWithPassword(loginParm);
                }
            }
        }
    }
}
