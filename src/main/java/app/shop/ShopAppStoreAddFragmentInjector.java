/*
 * Supplies a ShopAppStoreAddFragment with a ShopAppStorePresenter, set through
 * PresenterMembersInjector, and with a TipDialog for its loadingDialog field. Providers are only
 * stored at construction and resolved each time injectMembers runs, so one injector can serve many
 * fragments, each getting whatever the providers return then.
 */
package app.shop;

import app.base2.PresenterMembersInjector;
import com.syratix.merchant.mvp.presenter.ShopAppStorePresenter;
import com.syratix.merchant.mvp.ui.shop.fragment.ShopAppStoreAddFragment;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills ShopAppStoreAddFragment's injected fields (loadingDialog) from the providers held here.
 */
public final class ShopAppStoreAddFragmentInjector implements MembersInjector<ShopAppStoreAddFragment> {
  public final Provider<ShopAppStorePresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public ShopAppStoreAddFragmentInjector(
      Provider<ShopAppStorePresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<ShopAppStoreAddFragment> create(
      Provider<ShopAppStorePresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    // Works the same as the constructor, but the result is typed as the MembersInjector interface.
    return new ShopAppStoreAddFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(ShopAppStoreAddFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs only once the presenter step has succeeded, so a presenter provider that throws leaves
    // loadingDialog unset.
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static void injectLoadingDialog(ShopAppStoreAddFragment instance, TipDialog loadingDialog) {
    // Plain assignment with no null check, so a null dialog is stored as is.
    instance.loadingDialog = loadingDialog;
  }
}
