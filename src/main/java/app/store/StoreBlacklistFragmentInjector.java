/*
 * Puts a StoreManagePresenter and a TipDialog into a StoreBlacklistFragment. The two providers are
 * kept from construction and read once each inside injectMembers. The presenter goes through
 * PresenterMembersInjector and the dialog into the loadingDialog field through the static setter.
 */
package app.store;

import dialog.TipDialog;

import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreBlacklistFragment;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class StoreBlacklistFragmentInjector implements dagger.MembersInjector<StoreBlacklistFragment> {
  public final Provider<StoreManagePresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public StoreBlacklistFragmentInjector(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    presenterProvider = mPresenterProvider;
    loadingDialogProvider = mLoadingDialogProvider;
  }

  /**
   * Only calls the constructor, returning the interface type; no provider is read here.
   */
  public static dagger.MembersInjector<StoreBlacklistFragment> create(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new StoreBlacklistFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(StoreBlacklistFragment instance) {
    // The presenter goes through PresenterMembersInjector.injectPresenter first, then the dialog by direct assignment, with one get()
    // per provider per call.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Static so the dialog can be set without an injector; it overwrites loadingDialog with the
   * given value, null included.
   */
  public static void injectLoadingDialog(StoreBlacklistFragment instance, TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
