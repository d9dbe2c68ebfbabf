/*
 * Supplies a RecyclerView.ItemDecoration from StoreCustomerModule3.provideItemDecoration. With no
 * fields besides INSTANCE, create() reuses that object and each get() calls the module afresh.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactoryC implements Factory<RecyclerView.ItemDecoration> {
  public static final ItemDecorationFactoryC INSTANCE = new ItemDecorationFactoryC();

  @Override
  public RecyclerView.ItemDecoration get() {
    return proxyProvide();
  }

  public static ItemDecorationFactoryC create() {
    return INSTANCE;
  }

  public static RecyclerView.ItemDecoration proxyProvide() {
    // Guards against a null from the module method by throwing NullPointerException.
    return Preconditions.checkNotNull(StoreCustomerModule3.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
