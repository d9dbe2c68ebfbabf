/*
 * Injects a PhoneLoginFragment: four providers are stored at construction, and each injectMembers
 * call takes one value from every provider, handing the LoginPresenter to PresenterMembersInjector
 * and writing loadingDialog, protocolTipHelper and rxPermissions through the static setters.
 * Building the injector through create or the constructor calls no provider.
 */
package login;

import app.base2.PresenterMembersInjector;
import com.qmuiteam.qmui.widget.popup.QMUINormalPopup;
import com.syratix.merchant.mvp.presenter.LoginPresenter;
import com.syratix.merchant.mvp.ui.login.fragment.PhoneLoginFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills PhoneLoginFragment's injected fields (loadingDialog, protocolTipHelper, rxPermissions) from
 * the providers held here.
 */
public final class PhoneLoginFragmentInjector implements MembersInjector<PhoneLoginFragment> {
  public final Provider<LoginPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  /**
   * Supplies the QMUINormalPopup that injectAppManager writes into the fragment's
   * protocolTipHelper field.
   */
  public final Provider<QMUINormalPopup> appManagerProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Keeps the providers as given; a null provider is not rejected here and surfaces as a
   * NullPointerException during injectMembers.
   */
  public PhoneLoginFragmentInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider,
      Provider<QMUINormalPopup> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
    this.appManagerProvider = mAppManagerProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<PhoneLoginFragment> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider,
      Provider<QMUINormalPopup> mAppManagerProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new PhoneLoginFragmentInjector(mPresenterProvider, mLoadingDialogProvider, mAppManagerProvider, mRxPermissionsProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(PhoneLoginFragment instance) {
    // Runs presenter, dialog, popup, then permissions; a provider that throws stops the sequence
    // and the later fields stay untouched.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectLoadingDialog(PhoneLoginFragment instance, TipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  /**
   * Stores the popup by reference, so the fragment holds whatever object the provider returned.
   */
  public static void injectAppManager(PhoneLoginFragment instance, QMUINormalPopup protocolTipHelper) {
    instance.protocolTipHelper = protocolTipHelper;
  }

  public static void injectRxPermissions(PhoneLoginFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
