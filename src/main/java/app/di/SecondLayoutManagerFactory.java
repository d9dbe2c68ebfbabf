package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.StoreOrderContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the layout manager through OrderPaymentModule, asking the provider for the view again on
 * every get().
 */
public final class SecondLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  public final Provider<StoreOrderContract.View> viewProvider;

  public SecondLayoutManagerFactory(Provider<StoreOrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return proxyProvide(viewProvider.get());
  }

  public static SecondLayoutManagerFactory create(Provider<StoreOrderContract.View> viewProvider) {
    return new SecondLayoutManagerFactory(viewProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null, instead of injecting
   * null.
   */
  public static RecyclerView.LayoutManager proxyProvide(StoreOrderContract.View view) {
    return Preconditions.checkNotNull(OrderPaymentModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
