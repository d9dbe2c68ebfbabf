/*
 * Supplies a RecyclerView.LayoutManager for a StoreAuthorizationContract.View by passing the view
 * from its provider to StoreListModule.provideLinearLayoutManager. Dagger's Preconditions check
 * converts a null result into a NullPointerException carrying the message below.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.StoreAuthorizationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  /**
   * Consulted on every get(); neither the view nor the layout manager is cached here.
   */
  public final Provider<StoreAuthorizationContract.View> viewProvider;

  public LayoutManagerFactory(Provider<StoreAuthorizationContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerFactory create(
      Provider<StoreAuthorizationContract.View> viewProvider) {
    return new LayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(StoreAuthorizationContract.View view) {
    return Preconditions.checkNotNull(StoreListModule.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
