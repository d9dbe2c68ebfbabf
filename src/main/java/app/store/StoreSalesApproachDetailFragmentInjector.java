/*
 * Gives a StoreSalesApproachDetailFragment its sales-approach presenter and a loading dialog,
 * reading both providers each time injectMembers runs, presenter before dialog.
 */
package app.store;

import app.base2.PresenterMembersInjector;

import com.syratix.merchant.mvp.presenter.StoreSalesApproachPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreSalesApproachDetailFragment;

import dagger.MembersInjector;
import dialog.TipDialog;

import javax.inject.Provider;

public final class StoreSalesApproachDetailFragmentInjector implements MembersInjector<StoreSalesApproachDetailFragment> {
  public final Provider<StoreSalesApproachPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public StoreSalesApproachDetailFragmentInjector(
      Provider<StoreSalesApproachPresenter> mPresenterProvider, Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  @Override
  public void injectMembers(StoreSalesApproachDetailFragment instance) {
    // The presenter is routed through the shared PresenterMembersInjector helper. The dialog is a
    // direct field write, so a provider returning null leaves loadingDialog null with no error
    // raised here.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Returns the injector under its interface type, letting a component hold it without naming this
   * class.
   */
  public static MembersInjector<StoreSalesApproachDetailFragment> create(
      Provider<StoreSalesApproachPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new StoreSalesApproachDetailFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  public static void injectLoadingDialog(StoreSalesApproachDetailFragment instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
