/*
 * Supplies a SupportQuickAdapter from ShopAppStoreModule.provideAdapter as a Dagger Factory; with
 * no fields, create() always returns the one shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportQuickAdapterFactory22 implements Factory<SupportQuickAdapter> {
  public static final SupportQuickAdapterFactory22 INSTANCE = new SupportQuickAdapterFactory22();

  public static SupportQuickAdapterFactory22 create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideSupportQuickAdapter() {
    // The module method runs on every call; checkNotNull throws NullPointerException if it returns
    // null.
    return Preconditions.checkNotNull(ShopAppStoreModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportQuickAdapter get() {
    return provideSupportQuickAdapter();
  }
}
