/*
 * Supplies a RecyclerView.LayoutManager by reading a WarehouseContract.View from viewProvider and
 * passing it to StoreWarehouseModule3.provideLinearLayoutManager via the static
 * provideLayoutManager.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.WarehouseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory9 implements Factory<RecyclerView.LayoutManager> {
  public final Provider<WarehouseContract.View> viewProvider;

  public LayoutManagerFactory9(Provider<WarehouseContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The view is requested again on every call.
    return provideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerFactory9 create(
      Provider<WarehouseContract.View> viewProvider) {
    return new LayoutManagerFactory9(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(WarehouseContract.View view) {
    // Delegation goes to StoreWarehouseModule3.provideLinearLayoutManager; a null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(StoreWarehouseModule3.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
