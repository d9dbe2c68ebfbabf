/*
 * Stateless Dagger factory that returns the new UserMenuAdapter from
 * UserMenuModule.provideAdapter, typed as UserMenuAdapter itself. It has no inputs, so one shared
 * INSTANCE is used.
 */
package app.di;

import com.syratix.merchant.mvp.ui.main.adapter.UserMenuAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserMenuAdapterFactory implements Factory<UserMenuAdapter> {
  public static final UserMenuAdapterFactory INSTANCE = new UserMenuAdapterFactory();

  @Override
  public UserMenuAdapter get() {
    return provideAdapter();
  }

  public static UserMenuAdapterFactory getInstance() {
    return INSTANCE;
  }

  public static UserMenuAdapter provideAdapter() {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(UserMenuModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
