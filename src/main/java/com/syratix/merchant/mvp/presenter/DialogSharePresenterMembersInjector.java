package com.syratix.merchant.mvp.presenter;

import cg.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler on a DialogSharePresenter that was constructed elsewhere.
 */
public final class DialogSharePresenterMembersInjector
    implements g_2<DialogSharePresenter> {
  public final Provider<RxErrorHandler> errorHandlerProvider;

  public DialogSharePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static g_2<DialogSharePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DialogSharePresenterMembersInjector(errorHandlerProvider);
  }

  /**
   * DialogSharePresenterFactory.get also calls this setter, so changing the field write affects
   * both paths.
   */
  public static void injectErrorHandler(
      DialogSharePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @Override
  public void injectMembers(DialogSharePresenter instance) {
    instance.errorHandler = errorHandlerProvider.get();
  }
}
