/*
 * Hands out a SupportQuickAdapter taken from StoreCustomerModule3.provideAdapter. The factory
 * holds no state, so one shared INSTANCE serves every caller, and each get() calls the module
 * again.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactoryOne implements Factory<SupportQuickAdapter> {
  public static final AdapterFactoryOne INSTANCE = new AdapterFactoryOne();

  @Override
  public SupportQuickAdapter get() {
    return proxyProvide();
  }

  public static AdapterFactoryOne create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter proxyProvide() {
    // A null from the module method throws NullPointerException with this message, so it never
    // reaches an injection site.
    return Preconditions.checkNotNull(StoreCustomerModule3.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
