/*
 * Completes a UserSettingNameFragment with a UserSettingPresenter and a TipDialog. The constructor
 * keeps both providers, and injectMembers takes one value from each and stores them on the
 * fragment.
 */
package app.injection;

import com.syratix.merchant.mvp.presenter.UserSettingPresenter;
import com.syratix.merchant.mvp.ui.user.fragment.UserSettingNameFragment;

import dagger.MembersInjector;
import dialog.TipDialog;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class UserSettingNameFragmentInjector implements MembersInjector<UserSettingNameFragment> {
  public final Provider<UserSettingPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public UserSettingNameFragmentInjector(Provider<UserSettingPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  /**
   * The presenter is set first via PresenterMembersInjector, then the dialog via
   * injectLoadingDialog. A throwing get() leaves the later field unset, and each call re-queries
   * both providers.
   */
  @Override
  public void injectMembers(UserSettingNameFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static MembersInjector<UserSettingNameFragment> create(
      Provider<UserSettingPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new UserSettingNameFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * Bare field assignment. A null dialog is stored unchanged, and a null fragment throws
   * NullPointerException.
   */
  public static void injectLoadingDialog(UserSettingNameFragment instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
