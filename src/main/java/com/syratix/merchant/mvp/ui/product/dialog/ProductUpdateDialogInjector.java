package com.syratix.merchant.mvp.ui.product.dialog;

import com.syratix.merchant.mvp.presenter.ProductPresenter;

import javax.inject.Provider;

/**
 * Gives ProductUpdateDialog its presenter and loadingDialog. Both providers are read on every
 * injectMembers call.
 */
public final class ProductUpdateDialogInjector implements dagger.MembersInjector<ProductUpdateDialog> {
  public final Provider<ProductPresenter> presenterProvider;

  public final Provider<p9.h_2> loadingDialogProvider;

  public ProductUpdateDialogInjector(Provider<ProductPresenter> mPresenterProvider,
      Provider<p9.h_2> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  @Override
  public void injectMembers(ProductUpdateDialog instance) {
    // presenter is injected into the base dialog
    qc.j_2.b(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static dagger.MembersInjector<ProductUpdateDialog> create(
      Provider<ProductPresenter> mPresenterProvider, Provider<p9.h_2> mLoadingDialogProvider) {
    return new ProductUpdateDialogInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * A plain assignment with no null check. A second call replaces the earlier value.
   */
  public static void injectLoadingDialog(ProductUpdateDialog instance,
      p9.h_2 mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
