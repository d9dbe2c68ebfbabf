package app.store;

import com.syratix.merchant.mvp.presenter.StoreWarehousePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreWarehouseDetailFragment;

import javax.inject.Provider;

import app.base2.q_2;

/**
 * Sets only the presenter and loading dialog of a StoreWarehouseDetailFragment. No list members
 * are involved.
 */
public final class StoreWarehouseDetailFragmentInjector implements dagger.MembersInjector<StoreWarehouseDetailFragment> {
  public final Provider<StoreWarehousePresenter> presenterProvider;

  public final Provider<p9.h_2> loadingDialogProvider;

  public StoreWarehouseDetailFragmentInjector(
      Provider<StoreWarehousePresenter> mPresenterProvider,
      Provider<p9.h_2> mLoadingDialogProvider) {
    presenterProvider = mPresenterProvider;
    loadingDialogProvider = mLoadingDialogProvider;
  }

  public static dagger.MembersInjector<StoreWarehouseDetailFragment> create(
      Provider<StoreWarehousePresenter> mPresenterProvider,
      Provider<p9.h_2> mLoadingDialogProvider) {
    return new StoreWarehouseDetailFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(StoreWarehouseDetailFragment instance) {
    // The presenter goes through q_2.b and the dialog is assigned directly afterwards, with one
    // get() per provider per call.
    q_2.b(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static void injectLoadingDialog(StoreWarehouseDetailFragment instance,
      p9.h_2 mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
