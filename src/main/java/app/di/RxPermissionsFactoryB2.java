/*
 * Supplies RxPermissions for the product action view. get() fetches the view from its provider and
 * passes it to ScanCodeModule.provideRxPermissions, then rejects a null result.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.ProductActionContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactoryB2 implements Factory<RxPermissions> {
  /**
   * Read on every get() call, so the view is resolved only when permissions are requested.
   */
  public final Provider<ProductActionContract.View> viewProvider;

  public RxPermissionsFactoryB2(Provider<ProductActionContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsFactoryB2 create(
      Provider<ProductActionContract.View> viewProvider) {
    return new RxPermissionsFactoryB2(viewProvider);
  }

  /**
   * Static entry point for callers that already hold the view. A null from the module raises a
   * NullPointerException with this message.
   */
  public static RxPermissions provideRxPermissions(ProductActionContract.View view) {
    return Preconditions.checkNotNull(ScanCodeModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
