package app.store;

import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreContactsFragment;

import javax.inject.Provider;

import app.base2.q_2;

/**
 * Sets the presenter and loading dialog of a StoreContactsFragment, sharing StoreManagePresenter
 * with the blacklist injector.
 */
public final class StoreContactsFragmentInjector implements dagger.MembersInjector<StoreContactsFragment> {
  public final Provider<StoreManagePresenter> presenterProvider;

  public final Provider<p9.h_2> loadingDialogProvider;

  public StoreContactsFragmentInjector(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<p9.h_2> mLoadingDialogProvider) {
    presenterProvider = mPresenterProvider;
    loadingDialogProvider = mLoadingDialogProvider;
  }

  public static dagger.MembersInjector<StoreContactsFragment> create(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<p9.h_2> mLoadingDialogProvider) {
    return new StoreContactsFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  @Override
  public void injectMembers(StoreContactsFragment instance) {
    // The presenter goes through q_2.b, then the dialog is assigned directly. The providers stay
    // unread until this runs.
    q_2.b(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static void injectLoadingDialog(StoreContactsFragment instance, p9.h_2 mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
