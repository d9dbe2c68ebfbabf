/*
 * Gives a ProductBidDialog its ProductPresenter and a TipDialog through a Dagger MembersInjector
 * holding one provider for each. The presenter goes in first, then injectLoadingDialog stores the
 * TipDialog in the dialog's loadingDialog field.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import dialog.TipDialog;

import com.syratix.merchant.mvp.presenter.ProductPresenter;

import javax.inject.Provider;

public final class ProductBidDialogInjector implements dagger.MembersInjector<ProductBidDialog> {
  public final Provider<ProductPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  /**
   * Only stores the two providers; neither is queried until injectMembers runs.
   */
  public ProductBidDialogInjector(Provider<ProductPresenter> mPresenterProvider, Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  @Override
  public void injectMembers(ProductBidDialog instance) {
    // presenter is injected into the base dialog
    app.base2.BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static dagger.MembersInjector<ProductBidDialog> create(
      Provider<ProductPresenter> mPresenterProvider, Provider<TipDialog> mLoadingDialogProvider) {
    return new ProductBidDialogInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * A null instance throws NullPointerException here; a null TipDialog is stored without
   * complaint.
   */
  public static void injectLoadingDialog(ProductBidDialog instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
