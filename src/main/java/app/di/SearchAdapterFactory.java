/*
 * Supplies the search result adapter through SearchResultModule.provideProductAdapter. That method
 * builds a new ProductAdapter with a null argument on every call, and this factory keeps only its
 * shared INSTANCE, so each get() yields a new adapter.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchAdapterFactory implements Factory<SupportQuickAdapter> {
  public static final SearchAdapterFactory INSTANCE = new SearchAdapterFactory();

  @Override
  public SupportQuickAdapter get() {
    return proxyProvide();
  }

  public static SearchAdapterFactory create() {
    return INSTANCE;
  }

  public static SupportQuickAdapter proxyProvide() {
    // Throws NullPointerException here if the module ever returns null.
    return Preconditions.checkNotNull(SearchResultModule.provideProductAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
