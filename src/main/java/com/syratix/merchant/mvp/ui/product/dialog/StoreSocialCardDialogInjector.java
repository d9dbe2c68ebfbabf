package com.syratix.merchant.mvp.ui.product.dialog;

import com.syratix.merchant.mvp.presenter.ProductPresenter;

import javax.inject.Provider;

/**
 * Injects a ProductPresenter and the loadingDialog field into StoreSocialCardDialog. Each provider
 * is queried once per call.
 */
public final class StoreSocialCardDialogInjector implements dagger.MembersInjector<StoreSocialCardDialog> {
  public final Provider<ProductPresenter> presenterProvider;

  public final Provider<p9.h_2> loadingDialogProvider;

  public StoreSocialCardDialogInjector(Provider<ProductPresenter> mPresenterProvider,
      Provider<p9.h_2> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  @Override
  public void injectMembers(StoreSocialCardDialog instance) {
    // presenter is injected into the base dialog
    qc.j_2.b(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static dagger.MembersInjector<StoreSocialCardDialog> create(
      Provider<ProductPresenter> mPresenterProvider, Provider<p9.h_2> mLoadingDialogProvider) {
    return new StoreSocialCardDialogInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * Writes the field directly. A null from the provider is kept as is.
   */
  public static void injectLoadingDialog(StoreSocialCardDialog instance,
      p9.h_2 mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
