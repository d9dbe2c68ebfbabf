/*
 * Puts a StoreWarehousePresenter and a TipDialog into a StoreWarehouseDetailFragment. Both
 * providers are held from construction. injectMembers reads each once per call, passes the
 * presenter to PresenterMembersInjector and writes the dialog into loadingDialog through the
 * static setter.
 */
package app.store;

import dialog.TipDialog;

import com.syratix.merchant.mvp.presenter.StoreWarehousePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseDetailFragment;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class StoreWarehouseDetailFragmentInjector implements dagger.MembersInjector<StoreWarehouseDetailFragment> {
  public final Provider<StoreWarehousePresenter> presenterProvider;

  /**
   * Final, so every fragment this injector fills draws its dialog from the same provider.
   */
  public final Provider<TipDialog> loadingDialogProvider;

  public StoreWarehouseDetailFragmentInjector(
      Provider<StoreWarehousePresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    presenterProvider = mPresenterProvider;
    loadingDialogProvider = mLoadingDialogProvider;
  }

  /**
   * Only wraps the constructor; neither provider is read until injectMembers.
   */
  public static dagger.MembersInjector<StoreWarehouseDetailFragment> create(
      Provider<StoreWarehousePresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new StoreWarehouseDetailFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(StoreWarehouseDetailFragment instance) {
    // The presenter goes through PresenterMembersInjector.injectPresenter and the dialog is assigned directly afterwards, with one
    // get() per provider per call.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Static so the dialog can be set without an injector; the value is written as given, null
   * included.
   */
  public static void injectLoadingDialog(StoreWarehouseDetailFragment instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
