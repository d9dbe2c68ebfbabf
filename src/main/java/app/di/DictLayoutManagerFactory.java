/*
 * Supplies a RecyclerView.LayoutManager by taking a WarehouseContract.View from its provider and
 * passing it to StoreWarehouseModule.provideLinearLayoutManager. A null from the module becomes a
 * NullPointerException with the message below, so callers never receive null.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.WarehouseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DictLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Read on every get(); the factory caches neither the view nor the result.
   */
  public final Provider<WarehouseContract.View> viewProvider;

  public DictLayoutManagerFactory(Provider<WarehouseContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static DictLayoutManagerFactory create(Provider<WarehouseContract.View> viewProvider) {
    return new DictLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(WarehouseContract.View view) {
    return Preconditions.checkNotNull(StoreWarehouseModule.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
