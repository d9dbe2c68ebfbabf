/*
 * Builds ProductPresenter objects for the product detail contract. It passes a model and a view
 * from their providers to the constructor, then assigns the error handler via
 * ProductPresenterMembersInjector. Every get call returns a new presenter, while create just
 * stores the providers for later calls.
 */
package com.syratix.merchant.mvp.presenter;

import app.contract.ProductDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductPresenterFactory implements Factory<ProductPresenter> {
  public final Provider<ProductDetailContract.Model> modelProvider;

  public final Provider<ProductDetailContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> errorHandlerProvider;

  public ProductPresenterFactory(Provider<ProductDetailContract.Model> modelProvider, Provider<ProductDetailContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override 
  public ProductPresenter get() {
    // The model is requested before the view; if either provider throws, no presenter is made.
    ProductPresenter instance = new ProductPresenter(modelProvider.get(), rootViewProvider.get());
    ProductPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ProductPresenterFactory create(Provider<ProductDetailContract.Model> modelProvider, Provider<ProductDetailContract.View> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new ProductPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Constructor only; the error handler is left for the caller to inject.
   */
  public static ProductPresenter newInstance(ProductDetailContract.Model model, ProductDetailContract.View view) {
    return new ProductPresenter(model, view);
  }
}
