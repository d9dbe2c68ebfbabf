/*
 * Supplies a SupportQuickAdapter by delegating to StoreProductModule3.provideAdapter on every
 * get(). The factory keeps nothing between calls, so create() returns one shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactoryTwo implements Factory<SupportQuickAdapter> {
  public static final AdapterFactoryTwo INSTANCE = new AdapterFactoryTwo();

  @Override
  public SupportQuickAdapter get() {
    return proxyProvide();
  }

  public static AdapterFactoryTwo create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter proxyProvide() {
    // Fails fast with NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(StoreProductModule3.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
