/*
 * Supplies the SupportQuickAdapter from StoreRoleModule2.provideSupportQuickAdapter as a Dagger
 * Factory; stateless, so create() always returns the shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportQuickAdapterFactory3 implements Factory<SupportQuickAdapter> {
  public static final SupportQuickAdapterFactory3 INSTANCE = new SupportQuickAdapterFactory3();

  public static SupportQuickAdapterFactory3 create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideSupportQuickAdapter() {
    // Each call gets a new StoreRoleAdapter from the module; a null would throw
    // NullPointerException.
    return Preconditions.checkNotNull(StoreRoleModule2.provideSupportQuickAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SupportQuickAdapter get() {
    return provideSupportQuickAdapter();
  }
}
