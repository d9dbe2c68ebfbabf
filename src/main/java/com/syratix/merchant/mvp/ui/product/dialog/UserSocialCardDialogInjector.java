package com.syratix.merchant.mvp.ui.product.dialog;

import com.syratix.merchant.mvp.presenter.ProductPresenter;

import javax.inject.Provider;

/**
 * Supplies UserSocialCardDialog with its presenter and loadingDialog. Each provider's get() runs
 * once per injection.
 */
public final class UserSocialCardDialogInjector implements dagger.MembersInjector<UserSocialCardDialog> {
  public final Provider<ProductPresenter> presenterProvider;

  public final Provider<p9.h_2> loadingDialogProvider;

  public UserSocialCardDialogInjector(Provider<ProductPresenter> mPresenterProvider,
      Provider<p9.h_2> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  @Override
  public void injectMembers(UserSocialCardDialog instance) {
    // presenter is injected into the base dialog
    qc.j_2.b(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static dagger.MembersInjector<UserSocialCardDialog> create(
      Provider<ProductPresenter> mPresenterProvider, Provider<p9.h_2> mLoadingDialogProvider) {
    return new UserSocialCardDialogInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * A bare field assignment with no null check. Calling it again overwrites the field.
   */
  public static void injectLoadingDialog(UserSocialCardDialog instance,
      p9.h_2 mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
