/*
 * Injects a LoginFragment with five dependencies: the constructor keeps the providers, and
 * injectMembers draws one value from each in a fixed order, giving the LoginPresenter to
 * PresenterMembersInjector and writing the TipDialog, QMUINormalPopup, RxPermissions and
 * PhoneNumberAuthHelper into the fragment's fields through the static setters. Nothing is resolved
 * before injectMembers, so building the injector does nothing beyond storing the providers.
 */
package login;

import app.base2.PresenterMembersInjector;
import com.qmuiteam.qmui.widget.popup.QMUINormalPopup;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.syratix.merchant.mvp.presenter.LoginPresenter;
import com.syratix.merchant.mvp.ui.login.fragment.LoginFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills LoginFragment's injected fields (loadingDialog, protocolHelper, rxPermissions, authHelper)
 * from the providers held here.
 */
public final class LoginFragmentInjector implements MembersInjector<LoginFragment> {
  public final Provider<LoginPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  /**
   * Supplies the QMUINormalPopup that injectDataHelper stores in the fragment's protocolHelper
   * field.
   */
  public final Provider<QMUINormalPopup> dataHelperProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Supplies the PhoneNumberAuthHelper that injectPhoneAuthHelper stores in the fragment's
   * authHelper field.
   */
  public final Provider<PhoneNumberAuthHelper> phoneAuthHelperProvider;

  /**
   * Assigns the five providers in parameter order; none is checked for null, so a null one fails
   * only when injectMembers calls its get.
   */
  public LoginFragmentInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider,
      Provider<QMUINormalPopup> mDataHelperProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<PhoneNumberAuthHelper> mPhoneAuthHelperProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
    this.dataHelperProvider = mDataHelperProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
    this.phoneAuthHelperProvider = mPhoneAuthHelperProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider,
      Provider<QMUINormalPopup> mDataHelperProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<PhoneNumberAuthHelper> mPhoneAuthHelperProvider) {
    return new LoginFragmentInjector(mPresenterProvider, mLoadingDialogProvider, mDataHelperProvider, mRxPermissionsProvider, mPhoneAuthHelperProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    // The order matters on failure: if a provider throws, the fields after it, up to authHelper,
    // keep their previous values.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectDataHelper(instance, dataHelperProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectPhoneAuthHelper(instance, phoneAuthHelperProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectLoadingDialog(LoginFragment instance, TipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  public static void injectDataHelper(LoginFragment instance, QMUINormalPopup protocolHelper) {
    instance.protocolHelper = protocolHelper;
  }

  public static void injectRxPermissions(LoginFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * Whether each injection yields a new helper or a shared one depends on the provider, not on
   * this setter.
   */
  public static void injectPhoneAuthHelper(LoginFragment instance, PhoneNumberAuthHelper authHelper) {
    instance.authHelper = authHelper;
  }
}
