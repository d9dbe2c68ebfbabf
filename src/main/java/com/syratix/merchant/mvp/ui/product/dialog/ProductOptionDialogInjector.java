/*
 * Gives a ProductOptionDialog its ProductPresenter as a Dagger MembersInjector with a single
 * provider; no other field of the dialog is set here.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import com.syratix.merchant.mvp.presenter.ProductPresenter;

import javax.inject.Provider;

public final class ProductOptionDialogInjector implements dagger.MembersInjector<ProductOptionDialog> {
  public final Provider<ProductPresenter> presenterProvider;

  public ProductOptionDialogInjector(Provider<ProductPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  /**
   * Wraps the constructor; the provider is only queried when injectMembers runs, once per call.
   */
  public static dagger.MembersInjector<ProductOptionDialog> create(
      Provider<ProductPresenter> mPresenterProvider) {
    return new ProductOptionDialogInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductOptionDialog instance) {
    // presenter is injected into the base dialog
    app.base2.BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
