/*
 * Supplies RxPermissions from PayModule.provideRxPermissions as a Dagger Factory, given the
 * PaymentContract.View obtained from viewProvider.
 */
package app.di;

import app.contract.PaymentContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxPermissionsFactory2 implements Factory<RxPermissions> {
  public final Provider<PaymentContract.View> viewProvider;

  public RxPermissionsFactory2(Provider<PaymentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static RxPermissionsFactory2 create(Provider<PaymentContract.View> viewProvider) {
    // Each call makes a new factory around the supplied provider.
    return new RxPermissionsFactory2(viewProvider);
  }

  public static RxPermissions provideRxPermissions(PaymentContract.View view) {
    return Preconditions.checkNotNull(PayModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxPermissions get() {
    // The view is fetched on every get() and the module method rerun; a null RxPermissions throws
    // NullPointerException.
    return provideRxPermissions(viewProvider.get());
  }
}
