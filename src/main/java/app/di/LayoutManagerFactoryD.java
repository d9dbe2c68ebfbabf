/*
 * Supplies the RecyclerView.LayoutManager for the user menu view. get() fetches the view from its
 * provider and passes it to UserMenuModule.provideLayoutManager, then rejects a null result.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Provider;

import app.contract.UserMenuContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactoryD implements Factory<RecyclerView.LayoutManager> {
  /**
   * Read on every get() call, so the view is resolved only when a layout manager is requested.
   */
  public final Provider<UserMenuContract.View> viewProvider;

  public LayoutManagerFactoryD(Provider<UserMenuContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static LayoutManagerFactoryD create(Provider<UserMenuContract.View> viewProvider) {
    return new LayoutManagerFactoryD(viewProvider);
  }

  /**
   * Static entry point for callers that already hold the view. A null from the module raises a
   * NullPointerException with this message.
   */
  public static RecyclerView.LayoutManager provideLayoutManager(UserMenuContract.View view) {
    return Preconditions.checkNotNull(UserMenuModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
