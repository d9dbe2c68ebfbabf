/*
 * Injects a BindPhoneFragment: the constructor holds three providers, and injectMembers takes one
 * value from each, handing the LoginPresenter to PresenterMembersInjector and writing the
 * TipDialog and RxPermissions into the fragment's fields through the static setters.
 */
package login;

import app.base2.PresenterMembersInjector;
import com.syratix.merchant.mvp.presenter.LoginPresenter;
import com.syratix.merchant.mvp.ui.login.fragment.BindPhoneFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills BindPhoneFragment's injected fields (loadingDialog, rxPermissions) from the providers held
 * here.
 */
public final class BindPhoneFragmentMembersInjector implements MembersInjector<BindPhoneFragment> {
  public final Provider<LoginPresenter> presenterProvider;

  /**
   * Holds the TipDialog that ends up in the fragment's loadingDialog field, written there by
   * injectSharedHelper.
   */
  public final Provider<TipDialog> sharedHelperProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Stores the providers as given; none is checked for null and none is asked for a value until
   * injectMembers runs.
   */
  public BindPhoneFragmentMembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<TipDialog> mSharedHelperProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.presenterProvider = mPresenterProvider;
    this.sharedHelperProvider = mSharedHelperProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<BindPhoneFragment> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<TipDialog> mSharedHelperProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new BindPhoneFragmentMembersInjector(mPresenterProvider, mSharedHelperProvider, mRxPermissionsProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(BindPhoneFragment instance) {
    // If any get throws, the fields written after it keep their previous values.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectSharedHelper(instance, sharedHelperProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectSharedHelper(BindPhoneFragment instance, TipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  public static void injectRxPermissions(BindPhoneFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
