/*
 * Fills a StoreContactsSettingFragment with its presenter and loading dialog from two Dagger
 * providers. Each injectMembers call asks both providers afresh, presenter first, so the fragment
 * holds whatever each provider returns at that moment.
 */
package app.store;

import app.base2.PresenterMembersInjector;

import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreContactsSettingFragment;

import dagger.MembersInjector;
import dialog.TipDialog;

import javax.inject.Provider;

public final class StoreContactsSettingFragmentInjector implements MembersInjector<StoreContactsSettingFragment> {
  /**
   * Read once per injectMembers call. The returned presenter goes through PresenterMembersInjector
   * rather than a direct field write.
   */
  public final Provider<StoreManagePresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public StoreContactsSettingFragmentInjector(Provider<StoreManagePresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  @Override
  public void injectMembers(StoreContactsSettingFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static MembersInjector<StoreContactsSettingFragment> create(
      Provider<StoreManagePresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new StoreContactsSettingFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * Writes the field directly, so loadingDialog must be public on the fragment for this code in
   * app.store to compile. A null dialog is stored as is.
   */
  public static void injectLoadingDialog(StoreContactsSettingFragment instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
