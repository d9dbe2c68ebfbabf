/*
 * Builds a RecyclerView.LayoutManager through StoreCustomerModule.provideLayoutManager as a Dagger
 * Factory, using the CustomerContract.CustomerView obtained from viewProvider.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import app.contract.CustomerContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory3 implements Factory<RecyclerView.LayoutManager> {
  public final Provider<CustomerContract.CustomerView> viewProvider;

  public LayoutManagerFactory3(Provider<CustomerContract.CustomerView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * A new factory is made per create() call, each holding the provider it was given.
   */
  public static LayoutManagerFactory3 create(Provider<CustomerContract.CustomerView> viewProvider) {
    return new LayoutManagerFactory3(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(CustomerContract.CustomerView view) {
    return Preconditions.checkNotNull(StoreCustomerModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // This class keeps no cache: each get() reads the provider and reruns the module method, and a
    // null result throws NullPointerException.
    return provideLayoutManager(viewProvider.get());
  }
}
