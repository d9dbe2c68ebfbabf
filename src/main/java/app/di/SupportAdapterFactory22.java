/*
 * Supplies a SupportQuickAdapter from SearchModule.provideHotSearchAdapter; needing no inputs, it
 * keeps one shared INSTANCE returned by create().
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportAdapterFactory22 implements Factory<SupportQuickAdapter> {
  public static final SupportAdapterFactory22 INSTANCE = new SupportAdapterFactory22();

  @Override
  public SupportQuickAdapter get() {
    return provideSupportAdapter();
  }

  public static SupportAdapterFactory22 create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideSupportAdapter() {
    // A null adapter throws a NullPointerException with this message.
    return Preconditions.checkNotNull(SearchModule.provideHotSearchAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
