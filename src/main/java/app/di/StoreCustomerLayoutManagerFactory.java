/*
 * Supplies a RecyclerView.LayoutManager for a CustomerContract.CustomerView: get() takes the view
 * from its provider and passes it to StoreCustomerModule3.provideLayoutManager. Dagger's
 * Preconditions reject a null result with a NullPointerException, so callers never receive null.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.CustomerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreCustomerLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Read on each get(); the factory caches neither the view nor the manager.
   */
  public final Provider<CustomerContract.CustomerView> viewProvider;

  public StoreCustomerLayoutManagerFactory(Provider<CustomerContract.CustomerView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static StoreCustomerLayoutManagerFactory create(
      Provider<CustomerContract.CustomerView> viewProvider) {
    return new StoreCustomerLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(CustomerContract.CustomerView view) {
    return Preconditions.checkNotNull(StoreCustomerModule3.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
