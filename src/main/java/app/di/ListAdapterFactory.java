/*
 * Supplies the store list adapter through StoreListModule.provideStoreListAdapter. That method
 * builds a new StoreListAdapter with a null argument on every call, and this factory caches none,
 * so each get() yields a fresh adapter.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final ListAdapterFactory INSTANCE = new ListAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    return proxyProvide();
  }

  public static ListAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter proxyProvide() {
    // A null adapter would throw NullPointerException here.
    return Preconditions.checkNotNull(StoreListModule.provideStoreListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
