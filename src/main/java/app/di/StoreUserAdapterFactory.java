/*
 * Supplies a SupportQuickAdapter from StoreUserModule2.provideAdapter, which builds a new
 * StoreUserAdapter, and rejects null with a NullPointerException.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreUserAdapterFactory implements Factory<SupportQuickAdapter> {
  /**
   * Having no state, one instance serves every create().
   */
  public static final StoreUserAdapterFactory INSTANCE = new StoreUserAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    // Each get() returns a new adapter; nothing is cached.
    return provideAdapter();
  }

  public static StoreUserAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    return Preconditions.checkNotNull(StoreUserModule2.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
