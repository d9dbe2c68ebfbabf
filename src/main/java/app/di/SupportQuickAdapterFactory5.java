/*
 * Supplies a SupportQuickAdapter from ProductFilterModule.provideClassifyListAdapter. It needs no
 * inputs, so it is a stateless singleton reached through create(), and every get() asks the module
 * again and throws NullPointerException if the module yields null.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportQuickAdapterFactory5 implements Factory<SupportQuickAdapter> {
  public static final SupportQuickAdapterFactory5 INSTANCE = new SupportQuickAdapterFactory5();

  @Override
  public SupportQuickAdapter get() {
    return provideSupportQuickAdapter();
  }

  public static SupportQuickAdapterFactory5 create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter provideSupportQuickAdapter() {
    return Preconditions.checkNotNull(
        ProductFilterModule.provideClassifyListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
