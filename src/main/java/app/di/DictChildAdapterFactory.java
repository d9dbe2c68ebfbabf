/*
 * Supplies a SupportQuickAdapter from DictChildModule.provideAdapter, which constructs a new
 * DictChildListAdapter, and turns a null result into a NullPointerException.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DictChildAdapterFactory implements Factory<SupportQuickAdapter> {
  /**
   * Stateless, so create() hands out this single shared instance.
   */
  public static final DictChildAdapterFactory INSTANCE = new DictChildAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    // No caching here; every call yields a new adapter.
    return provideAdapter();
  }

  public static DictChildAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    return Preconditions.checkNotNull(DictChildModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
