package app.store;

import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreBlacklistFragment;

import javax.inject.Provider;

import app.base2.q_2;

/**
 * Sets the presenter and loading dialog of a StoreBlacklistFragment, with the same two-member
 * shape as the contacts injector.
 */
public final class StoreBlacklistFragmentInjector implements dagger.MembersInjector<StoreBlacklistFragment> {
  public final Provider<StoreManagePresenter> presenterProvider;

  public final Provider<p9.h_2> loadingDialogProvider;

  public StoreBlacklistFragmentInjector(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<p9.h_2> mLoadingDialogProvider) {
    presenterProvider = mPresenterProvider;
    loadingDialogProvider = mLoadingDialogProvider;
  }

  public static dagger.MembersInjector<StoreBlacklistFragment> create(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<p9.h_2> mLoadingDialogProvider) {
    return new StoreBlacklistFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(StoreBlacklistFragment instance) {
    // The presenter goes through q_2.b first, then the dialog by direct assignment, with one get()
    // per provider per call.
    q_2.b(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static void injectLoadingDialog(StoreBlacklistFragment instance, p9.h_2 mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
