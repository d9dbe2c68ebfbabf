/*
 * Sets a UserSocialCardDialog's ProductPresenter and TipDialog from two providers, as a Dagger
 * MembersInjector. Each injectMembers call reads both providers once, presenter first, and the
 * static injectLoadingDialog writes the loadingDialog field directly.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import dialog.TipDialog;

import com.syratix.merchant.mvp.presenter.ProductPresenter;

import javax.inject.Provider;

public final class UserSocialCardDialogInjector implements dagger.MembersInjector<UserSocialCardDialog> {
  public final Provider<ProductPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  /**
   * Only stores the providers; nothing is fetched from them before injectMembers.
   */
  public UserSocialCardDialogInjector(Provider<ProductPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  @Override
  public void injectMembers(UserSocialCardDialog instance) {
    // presenter is injected into the base dialog
    app.base2.BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static dagger.MembersInjector<UserSocialCardDialog> create(
      Provider<ProductPresenter> mPresenterProvider, Provider<TipDialog> mLoadingDialogProvider) {
    return new UserSocialCardDialogInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * A null instance throws NullPointerException here; a null TipDialog is stored as is.
   */
  public static void injectLoadingDialog(UserSocialCardDialog instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
