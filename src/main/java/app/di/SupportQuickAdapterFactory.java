/*
 * Supplies a SupportQuickAdapter from ProductCreateModule3.provideAdapter. The factory is
 * stateless, so create() hands out the single shared INSTANCE and get() calls the module every
 * time.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportQuickAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final SupportQuickAdapterFactory INSTANCE = new SupportQuickAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    return proxyProvide();
  }

  public static SupportQuickAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter proxyProvide() {
    // A null adapter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(ProductCreateModule3.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
