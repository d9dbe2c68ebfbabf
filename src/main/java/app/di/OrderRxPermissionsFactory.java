/*
 * Creates the RxPermissions object for the homepage view. get() resolves HomepageContract.View,
 * and provideRxPermissions forwards it to MainHomepageModule, failing with a NullPointerException
 * if the module returns null. Nothing is cached in this factory.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.HomepageContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite its name, this factory uses HomepageContract.View and MainHomepageModule, not an order
 * module.
 */
public final class OrderRxPermissionsFactory implements Factory<RxPermissions> {
  public final Provider<HomepageContract.View> viewProvider;

  public OrderRxPermissionsFactory(Provider<HomepageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // The view is resolved here rather than in the constructor, so it is requested only when a
    // permissions object is actually needed.
    return provideRxPermissions(viewProvider.get());
  }

  public static OrderRxPermissionsFactory create(
      Provider<HomepageContract.View> viewProvider) {
    return new OrderRxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(HomepageContract.View view) {
    return Preconditions.checkNotNull(
        MainHomepageModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
