/*
 * Gives a StoreSocialCardDialog its ProductPresenter and a TipDialog through a Dagger
 * MembersInjector that holds one provider for each. The presenter goes in first, and
 * injectLoadingDialog then stores the TipDialog in the dialog's loadingDialog field.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import dialog.TipDialog;

import com.syratix.merchant.mvp.presenter.ProductPresenter;

import javax.inject.Provider;

public final class StoreSocialCardDialogInjector implements dagger.MembersInjector<StoreSocialCardDialog> {
  public final Provider<ProductPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public StoreSocialCardDialogInjector(Provider<ProductPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  @Override
  public void injectMembers(StoreSocialCardDialog instance) {
    // presenter is injected into the base dialog
    app.base2.BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Same order as the constructor: presenter provider, then loading dialog provider.
   */
  public static dagger.MembersInjector<StoreSocialCardDialog> create(
      Provider<ProductPresenter> mPresenterProvider, Provider<TipDialog> mLoadingDialogProvider) {
    return new StoreSocialCardDialogInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * No null check; a second call overwrites the earlier TipDialog.
   */
  public static void injectLoadingDialog(StoreSocialCardDialog instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
