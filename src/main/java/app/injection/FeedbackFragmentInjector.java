/*
 * Gives a FeedbackFragment its UserCenterPresenter and TipDialog. The providers are stored once at
 * construction, and each injectMembers call draws one value from each and writes it onto the
 * fragment.
 */
package app.injection;

import com.syratix.merchant.mvp.presenter.UserCenterPresenter;
import com.syratix.merchant.mvp.ui.user.fragment.FeedbackFragment;

import dagger.MembersInjector;
import dialog.TipDialog;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class FeedbackFragmentInjector implements MembersInjector<FeedbackFragment> {
  public final Provider<UserCenterPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public FeedbackFragmentInjector(Provider<UserCenterPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  /**
   * The presenter goes through PresenterMembersInjector before the dialog is assigned. An
   * exception from a get() stops injection there, leaving later fields unset.
   */
  @Override
  public void injectMembers(FeedbackFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<UserCenterPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new FeedbackFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * Direct assignment of loadingDialog. A null argument is kept as is, and a null fragment throws
   * NullPointerException.
   */
  public static void injectLoadingDialog(FeedbackFragment instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
