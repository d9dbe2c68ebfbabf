/*
 * Supplies a SupportQuickAdapter from OtherStoreModule.provideAdapter, which builds a new
 * OtherStoreListAdapter, and turns a null into a NullPointerException.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherStoreAdapterFactory implements Factory<SupportQuickAdapter> {
  /**
   * No fields, so one shared instance answers every create().
   */
  public static final OtherStoreAdapterFactory INSTANCE = new OtherStoreAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    // Nothing is cached; each call returns a new adapter.
    return provideAdapter();
  }

  public static OtherStoreAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideAdapter() {
    return Preconditions.checkNotNull(OtherStoreModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
