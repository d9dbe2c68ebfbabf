/*
 * Provides RxPermissions for the share image view. get() resolves ShareImageContract.View, and
 * DialogShareModule.provideRxPermissions builds the object from it, with checkNotNull rejecting a
 * null result. The view is resolved on every call, and the factory stores nothing but the
 * provider.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.ShareImageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory3 implements Factory<RxPermissions> {
  public final Provider<ShareImageContract.View> viewProvider;

  public RxPermissionsFactory3(Provider<ShareImageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsFactory3 create(Provider<ShareImageContract.View> viewProvider) {
    return new RxPermissionsFactory3(viewProvider);
  }

  public static RxPermissions provideRxPermissions(ShareImageContract.View view) {
    return Preconditions.checkNotNull(
        DialogShareModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
