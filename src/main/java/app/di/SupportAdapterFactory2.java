/*
 * Supplies a SupportQuickAdapter from SearchModule.provideHotClassifyAdapter; with no
 * dependencies, create() returns one shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportAdapterFactory2 implements Factory<SupportQuickAdapter> {
  /**
   * Stateless, so one instance serves all callers.
   */
  public static final SupportAdapterFactory2 INSTANCE = new SupportAdapterFactory2();

  @Override
  public SupportQuickAdapter get() {
    return provideSupportAdapter();
  }

  public static SupportAdapterFactory2 create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideSupportAdapter() {
    // A null adapter throws a NullPointerException with this message.
    return Preconditions.checkNotNull(SearchModule.provideHotClassifyAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
