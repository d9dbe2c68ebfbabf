/*
 * Supplies DynamicListAdapter to Dagger from MainHomepageModule.provideDynamicListAdapter, which
 * takes no arguments, so the factory is a stateless singleton. A null from the module ends in a
 * NullPointerException carrying the message below.
 */
package app.di;

import com.syratix.merchant.mvp.ui.main.adapter.DynamicListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicListAdapterFactory implements Factory<DynamicListAdapter> {
  public static final DynamicListAdapterFactory INSTANCE = new DynamicListAdapterFactory();

  @Override
  public DynamicListAdapter get() {
    return provideDynamicListAdapter();
  }

  public static DynamicListAdapterFactory create() {
    return INSTANCE;
  }

  public static DynamicListAdapter provideDynamicListAdapter() {
    return Preconditions.checkNotNull(
        MainHomepageModule.provideDynamicListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
