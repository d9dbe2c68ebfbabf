/*
 * Supplies the customer-source FlexboxLayoutManager: get() reads a CustomerContract.CustomerView
 * from viewProvider, and provideSourceLayoutManager passes it to
 * StoreCustomerModule2.provideSourceFlexboxLayoutManager, which builds a wrapping row layout from
 * the view's context.
 */
package app.di;

import com.google.android.flexbox.FlexboxLayoutManager;
import app.contract.CustomerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceLayoutManagerFactory implements Factory<FlexboxLayoutManager> {
  public final Provider<CustomerContract.CustomerView> viewProvider;

  public SourceLayoutManagerFactory(Provider<CustomerContract.CustomerView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FlexboxLayoutManager get() {
    // Nothing is cached here; each call builds a new manager through the module.
    return provideSourceLayoutManager(viewProvider.get());
  }

  public static SourceLayoutManagerFactory create(
      Provider<CustomerContract.CustomerView> viewProvider) {
    return new SourceLayoutManagerFactory(viewProvider);
  }

  public static FlexboxLayoutManager provideSourceLayoutManager(CustomerContract.CustomerView view) {
    // A null manager is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(StoreCustomerModule2.provideSourceFlexboxLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
