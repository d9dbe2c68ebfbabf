/*
 * Builds RxPermissions for ProductEditContract.View through
 * ProductAccessoryModule.provideRxPermissions. Only the Provider is stored at construction. Each
 * get() reads the view from it and hands it to the static method. A caller with a view may call
 * that method directly, and it rejects null with NullPointerException.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.ProductEditContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory6 implements Factory<RxPermissions> {
  public final Provider<ProductEditContract.View> viewProvider;

  public RxPermissionsFactory6(Provider<ProductEditContract.View> viewProvider) {
    
    this
            .viewProvider = viewProvider;
  }
  
  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsFactory6 create(Provider<ProductEditContract.View> viewProvider) {
    return new RxPermissionsFactory6(viewProvider)
        ;
  }

  public static RxPermissions provideRxPermissions(ProductEditContract.View view) {
    return Preconditions.checkNotNull(ProductAccessoryModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method")
          ;
  }
}
