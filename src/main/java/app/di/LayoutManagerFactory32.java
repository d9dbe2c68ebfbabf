/*
 * Supplies a RecyclerView.LayoutManager by reading a SalesApproachContract.View from viewProvider
 * and passing it to SalesApproachModule3.provideLinearLayoutManager through the static
 * provideLayoutManager.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.SalesApproachContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory32 implements Factory<RecyclerView.LayoutManager> {
  public final Provider<SalesApproachContract.View> viewProvider;

  public LayoutManagerFactory32(Provider<SalesApproachContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // No result is kept, so each call asks the provider for the view and the module for a manager.
    return provideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerFactory32 create(
      Provider<SalesApproachContract.View> viewProvider) {
    return new LayoutManagerFactory32(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(
      SalesApproachContract.View view) {
    // A null manager throws with this message.
    return Preconditions.checkNotNull(SalesApproachModule3.provideLinearLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
