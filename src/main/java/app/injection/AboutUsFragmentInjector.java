/*
 * Fills in an AboutUsFragment after it has been created. The constructor keeps a presenter
 * provider and a dialog provider; injectMembers takes one object from each and stores both on the
 * fragment.
 */
package app.injection;

import com.syratix.merchant.mvp.presenter.UserCenterPresenter;
import com.syratix.merchant.mvp.ui.user.fragment.AboutUsFragment;

import dagger.MembersInjector;
import dialog.TipDialog;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class AboutUsFragmentInjector implements MembersInjector<AboutUsFragment> {
  public final Provider<UserCenterPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public AboutUsFragmentInjector(Provider<UserCenterPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  /**
   * The presenter is set first through PresenterMembersInjector, then the dialog. If a get() call
   * throws, any field after it stays unassigned. Each call queries both providers again.
   */
  @Override
  public void injectMembers(AboutUsFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static MembersInjector<AboutUsFragment> create(
      Provider<UserCenterPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new AboutUsFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * Plain field write with no checks. A null dialog is stored unchanged, and a null fragment
   * throws NullPointerException.
   */
  public static void injectLoadingDialog(AboutUsFragment instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
