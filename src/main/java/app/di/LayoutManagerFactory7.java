/*
 * Builds a RecyclerView.LayoutManager through ShopAppStoreModule.provideLayoutManager as a Dagger
 * Factory, using the LoginContract2.LoginView taken from viewProvider.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;
import app.contract.LoginContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LayoutManagerFactory7 implements Factory<RecyclerView.LayoutManager> {
  public final Provider<LoginContract2.LoginView> viewProvider;

  public LayoutManagerFactory7(Provider<LoginContract2.LoginView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  /**
   * A new factory is returned per create() call, each keeping the provider it received.
   */
  public static LayoutManagerFactory7 create(Provider<LoginContract2.LoginView> viewProvider) {
    return new LayoutManagerFactory7(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(LoginContract2.LoginView view) {
    return Preconditions.checkNotNull(ShopAppStoreModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Every get() reads the provider and reruns the module method without caching; a null return
    // throws NullPointerException.
    return provideLayoutManager(viewProvider.get());
  }
}
