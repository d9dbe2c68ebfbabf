/*
 * Supplies RxPermissions for the store order view via OrderPaymentModule.provideRxPermissions. The
 * view provider is kept from construction and resolved on each get(), so the view must be
 * available when permissions are first requested. A null result throws NullPointerException.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.StoreOrderContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactoryB implements Factory<RxPermissions> {
  public final Provider<StoreOrderContract.View> viewProvider;

  /**
   * Holds the provider only; nothing is resolved here.
   */
  public RxPermissionsFactoryB(Provider<StoreOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return proxyProvide(viewProvider.get());
  }

  public static RxPermissionsFactoryB create(Provider<StoreOrderContract.View> viewProvider) {
    return new RxPermissionsFactoryB(viewProvider);
  }

  public static RxPermissions proxyProvide(StoreOrderContract.View view) {
    // Shared by get() and direct callers holding a view, so both paths get the same null check.
    return Preconditions.checkNotNull(OrderPaymentModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
