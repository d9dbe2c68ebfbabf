/*
 * Gives a StoreUserDetailFragment its user presenter and a loading dialog, asking both providers
 * on each injectMembers call, presenter before dialog.
 */
package app.store;

import com.syratix.merchant.mvp.presenter.StoreUserPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreUserDetailFragment;

import app.base2.PresenterMembersInjector;
import dagger.MembersInjector;
import dialog.TipDialog;

import javax.inject.Provider;

public final class StoreUserDetailFragmentInjector implements MembersInjector<StoreUserDetailFragment> {
  /**
   * Stored unread until injection. A null provider here fails only when injectMembers calls get().
   */
  public final Provider<StoreUserPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public StoreUserDetailFragmentInjector(Provider<StoreUserPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  @Override
  public void injectMembers(StoreUserDetailFragment instance) {
    // Routes the presenter through PresenterMembersInjector. The dialog goes through the static
    // setter below, which any caller can also use on its own.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Does the same as the constructor but returns MembersInjector, so callers need not know this class.
   */
  public static MembersInjector<StoreUserDetailFragment> create(
      Provider<StoreUserPresenter> mPresenterProvider, Provider<TipDialog> mLoadingDialogProvider) {
    return new StoreUserDetailFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * Assigns the dialog directly, so loadingDialog must be public on the fragment for this
   * cross-package write to compile.
   */
  public static void injectLoadingDialog(StoreUserDetailFragment instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
