/*
 * Supplies RxPermissions for the social bind view. get() fetches the view from its provider and
 * passes it to UserSettingModule.provideRxPermissions, then rejects a null result.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import app.contract.SocialBindContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory4 implements Factory<RxPermissions> {
  /**
   * Read on every get() call, so the view is resolved only when permissions are requested.
   */
  public final Provider<SocialBindContract.View> viewProvider;

  public RxPermissionsFactory4(Provider<SocialBindContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider.get());
  }

  public static RxPermissionsFactory4 create(Provider<SocialBindContract.View> viewProvider) {
    return new RxPermissionsFactory4(viewProvider);
  }

  /**
   * Static entry point for callers that already hold the view. A null from the module raises a
   * NullPointerException with this message.
   */
  public static RxPermissions provideRxPermissions(SocialBindContract.View view) {
    return Preconditions.checkNotNull(UserSettingModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
