/*
 * Supplies a SupportQuickAdapter from ProductFilterModule.provideBrandListAdapter as a Dagger
 * Factory; stateless, so create() always returns the one shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportQuickAdapterFactory2 implements Factory<SupportQuickAdapter> {
  public static final SupportQuickAdapterFactory2 INSTANCE = new SupportQuickAdapterFactory2();

  public static SupportQuickAdapterFactory2 create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideSupportQuickAdapter() {
    // Each call asks the module for an adapter again; a null result throws NullPointerException
    // via checkNotNull.
    return Preconditions.checkNotNull(ProductFilterModule.provideBrandListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportQuickAdapter get() {
    return provideSupportQuickAdapter();
  }
}
