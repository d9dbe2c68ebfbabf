package app.di;

import app.contract.ProductEditContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the loading dialog from ProductAccessoryModule, asking the provider for the view again on
 * every get().
 */
public final class DialogFactory implements Factory<p9.h_2> {
  public final Provider<ProductEditContract.View2> viewProvider;

  public DialogFactory(Provider<ProductEditContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public p9.h_2 get() {
    return proxyProvide(viewProvider.get());
  }

  public static DialogFactory create(Provider<ProductEditContract.View2> viewProvider) {
    return new DialogFactory(viewProvider);
  }

  /**
   * A null dialog throws NullPointerException here instead of being injected.
   */
  public static p9.h_2 proxyProvide(ProductEditContract.View2 view) {
    return Preconditions.checkNotNull(ProductAccessoryModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
