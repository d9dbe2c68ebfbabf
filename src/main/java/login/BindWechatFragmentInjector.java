/*
 * Injects a BindWechatFragment: three providers are held from construction, and each injectMembers
 * call pulls one value from each, passing the LoginPresenter to PresenterMembersInjector and
 * setting the fragment's loadingDialog and rxPermissions through the static setters.
 */
package login;

import app.base2.PresenterMembersInjector;
import com.syratix.merchant.mvp.presenter.LoginPresenter;
import com.syratix.merchant.mvp.ui.login.fragment.BindWechatFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills BindWechatFragment's injected fields (loadingDialog, rxPermissions) from the providers held
 * here.
 */
public final class BindWechatFragmentInjector implements MembersInjector<BindWechatFragment> {
  public final Provider<LoginPresenter> presenterProvider;

  /**
   * Supplies the TipDialog that injectTipDialog writes into the fragment's loadingDialog field.
   */
  public final Provider<TipDialog> tipDialogProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Only assigns the providers; a null one is not caught here and fails later, when injectMembers
   * calls get on it.
   */
  public BindWechatFragmentInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<TipDialog> mTipDialogProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.presenterProvider = mPresenterProvider;
    this.tipDialogProvider = mTipDialogProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<BindWechatFragment> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<TipDialog> mTipDialogProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new BindWechatFragmentInjector(mPresenterProvider, mTipDialogProvider, mRxPermissionsProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(BindWechatFragment instance) {
    // Presenter first, then the dialog, then permissions; an exception from one provider stops the
    // rest, leaving those fields unset.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTipDialog(instance, tipDialogProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectTipDialog(BindWechatFragment instance, TipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  /**
   * Whether repeated injections share one RxPermissions is decided by its provider's scope.
   */
  public static void injectRxPermissions(BindWechatFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
