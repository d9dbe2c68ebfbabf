/*
 * Supplies RxPermissions for the store order screen by reading a StoreOrderContract.View from
 * viewProvider on each get() and forwarding it to OrderModule2.provideRxPermissions through the
 * static provideRxPermissions.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;
import app.contract.StoreOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory5 implements Factory<RxPermissions> {
  /**
   * Queried on every get(); the factory holds no other state.
   */
  public final Provider<StoreOrderContract.View> viewProvider;

  public RxPermissionsFactory5(Provider<StoreOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsFactory5 create(
      Provider<StoreOrderContract.View> viewProvider) {
    return new RxPermissionsFactory5(viewProvider);
  }

  public static RxPermissions provideRxPermissions(StoreOrderContract.View view) {
    // Null results are rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(OrderModule2.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
