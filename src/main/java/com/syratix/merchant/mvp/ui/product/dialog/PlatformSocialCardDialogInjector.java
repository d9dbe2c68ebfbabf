/*
 * Sets a PlatformSocialCardDialog's ProductPresenter and its TipDialog, each from its own
 * provider, as a Dagger MembersInjector. Each injectMembers call takes one value from each
 * provider, presenter first, and the static injectLoadingDialog writes the loadingDialog field
 * directly.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import dialog.TipDialog;

import com.syratix.merchant.mvp.presenter.ProductPresenter;

import javax.inject.Provider;

public final class PlatformSocialCardDialogInjector implements dagger.MembersInjector<PlatformSocialCardDialog> {
  public final Provider<ProductPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public PlatformSocialCardDialogInjector(Provider<ProductPresenter> mPresenterProvider, Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  @Override
  public void injectMembers(PlatformSocialCardDialog instance) {
    // presenter is injected into the base dialog
    app.base2.BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Same argument order as the constructor: presenter provider first, loading dialog provider
   * second.
   */
  public static dagger.MembersInjector<PlatformSocialCardDialog> create(
      Provider<ProductPresenter> mPresenterProvider, Provider<TipDialog> mLoadingDialogProvider) {
    return new PlatformSocialCardDialogInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * Plain field write with no null check; calling it again replaces the earlier TipDialog.
   */
  public static void injectLoadingDialog(PlatformSocialCardDialog instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
