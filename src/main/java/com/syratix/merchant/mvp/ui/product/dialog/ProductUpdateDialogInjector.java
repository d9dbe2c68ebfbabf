/*
 * Sets a ProductUpdateDialog's ProductPresenter and its TipDialog from two providers, as a Dagger
 * MembersInjector. Each injectMembers call reads both providers once, presenter first, and
 * injectLoadingDialog writes the value into the loadingDialog field.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import dialog.TipDialog;

import com.syratix.merchant.mvp.presenter.ProductPresenter;

import javax.inject.Provider;

public final class ProductUpdateDialogInjector implements dagger.MembersInjector<ProductUpdateDialog> {
  public final Provider<ProductPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  /**
   * Both providers are kept as final fields, so one injector always uses the same pair.
   */
  public ProductUpdateDialogInjector(Provider<ProductPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  @Override
  public void injectMembers(ProductUpdateDialog instance) {
    // presenter is injected into the base dialog
    app.base2.BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static dagger.MembersInjector<ProductUpdateDialog> create(
      Provider<ProductPresenter> mPresenterProvider, Provider<TipDialog> mLoadingDialogProvider) {
    return new ProductUpdateDialogInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * Plain field write; a null instance throws NullPointerException, and a null TipDialog is stored
   * as is.
   */
  public static void injectLoadingDialog(ProductUpdateDialog instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
