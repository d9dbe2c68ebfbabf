/*
 * Makes the poster list adapter available to Dagger. UserPosterModule.posterAdapter builds a
 * UserPosterAdapter with a null argument and returns it as SupportQuickAdapter, and the stateless
 * INSTANCE from create() serves every caller.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPosterAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final UserPosterAdapterFactory INSTANCE = new UserPosterAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    return provideUserPosterAdapter();
  }

  public static UserPosterAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideUserPosterAdapter() {
    return Preconditions.checkNotNull(
        UserPosterModule.posterAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
