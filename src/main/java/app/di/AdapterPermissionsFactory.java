/*
 * Supplies RxPermissions by reading a product search view from viewProvider on each get() and
 * passing it to ProductDateModule.provideRxPermissions through the static provideRxPermissions.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;
import app.contract.ProductSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdapterPermissionsFactory implements Factory<RxPermissions> {
  public final Provider<ProductSearchContract.View> viewProvider;

  public AdapterPermissionsFactory(Provider<ProductSearchContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static AdapterPermissionsFactory create(
      Provider<ProductSearchContract.View> viewProvider) {
    return new AdapterPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ProductSearchContract.View view) {
    // The argument is a ProductSearchContract.View, so ProductDateModule.provideRxPermissions has
    // to accept that type; a null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(ProductDateModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
