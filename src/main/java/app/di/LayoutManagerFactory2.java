/*
 * Builds a RecyclerView.LayoutManager through OrderConsignModule.provideLayoutManager as a Dagger
 * Factory, using the StoreOrderContract.View that viewProvider yields.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import app.contract.StoreOrderContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory2 implements Factory<RecyclerView.LayoutManager> {
  public final Provider<StoreOrderContract.View> viewProvider;

  public LayoutManagerFactory2(Provider<StoreOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * Unlike the stateless factories, each create() call returns a new factory wrapping the given
   * provider.
   */
  public static LayoutManagerFactory2 create(Provider<StoreOrderContract.View> viewProvider) {
    return new LayoutManagerFactory2(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(StoreOrderContract.View view) {
    return Preconditions.checkNotNull(OrderConsignModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Nothing is cached here: every get() fetches the view and reruns the module method, and a
    // null result throws NullPointerException.
    return provideLayoutManager(viewProvider.get());
  }
}
