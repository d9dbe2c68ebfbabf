/*
 * Supplies RxPermissions for the product detail screen: get() reads a ProductDetailContract.View
 * from viewProvider, and the static provideRxPermissions forwards it to
 * ProductModule2.provideRxPermissions, which builds one from the view's FragmentActivity.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;
import app.contract.ProductDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPermissionsFactory implements Factory<RxPermissions> {
  public final Provider<ProductDetailContract.View> viewProvider;

  public ProductPermissionsFactory(Provider<ProductDetailContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static ProductPermissionsFactory create(
      Provider<ProductDetailContract.View> viewProvider) {
    return new ProductPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ProductDetailContract.View view) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ProductModule2.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
