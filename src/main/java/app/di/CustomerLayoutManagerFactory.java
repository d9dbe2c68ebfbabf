/*
 * Builds a RecyclerView.LayoutManager from a StoreContract.StoreView through
 * StoreProductModule2.provideLinearLayoutManager. The view is held only as a Provider and is read
 * when get() runs, so each get() fetches the view again and calls the module again. create() and
 * the constructor are equivalent ways to wire it.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import app.contract.StoreContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  public final Provider<StoreContract.StoreView> viewProvider;

  public CustomerLayoutManagerFactory(Provider<StoreContract.StoreView> viewProvider) {
    
    this
            .viewProvider = viewProvider;
  }
  
  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static CustomerLayoutManagerFactory create(Provider<StoreContract.StoreView> viewProvider) {
    return new CustomerLayoutManagerFactory(viewProvider)
        ;
  }

  public static RecyclerView.LayoutManager provideLayoutManager(StoreContract.StoreView view) {
    return Preconditions.checkNotNull(StoreProductModule2.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method")
          ;
  }
}
