/*
 * Supplies a StoreContactsFragment with a StoreManagePresenter and a TipDialog. Both providers are
 * held from construction, and each injectMembers call reads them once. The presenter goes through
 * PresenterMembersInjector and the dialog is written into the fragment's loadingDialog field.
 */
package app.store;

import dialog.TipDialog;

import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreContactsFragment;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class StoreContactsFragmentInjector implements dagger.MembersInjector<StoreContactsFragment> {
  public final Provider<StoreManagePresenter> presenterProvider;

  /**
   * Final, so the dialog source is fixed for this injector's lifetime.
   */
  public final Provider<TipDialog> loadingDialogProvider;

  public StoreContactsFragmentInjector(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    presenterProvider = mPresenterProvider;
    loadingDialogProvider = mLoadingDialogProvider;
  }

  /**
   * Wraps the constructor and returns the injector as a dagger.MembersInjector.
   */
  public static dagger.MembersInjector<StoreContactsFragment> create(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new StoreContactsFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(StoreContactsFragment instance) {
    // The presenter goes through PresenterMembersInjector.injectPresenter, then the dialog is assigned directly. The providers stay
    // unread until this runs.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Plain field write with no checks, callable without an injector instance.
   */
  public static void injectLoadingDialog(StoreContactsFragment instance, TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
