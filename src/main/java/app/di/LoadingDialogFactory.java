package app.di;

import app.contract.ProductMovementContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the loading dialog from MovementProductModule, asking the provider for the view again on
 * every get().
 */
public final class LoadingDialogFactory implements Factory<p9.h_2> {
  public final Provider<ProductMovementContract.View2> viewProvider;

  public LoadingDialogFactory(Provider<ProductMovementContract.View2> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public p9.h_2 get() {
    return proxyProvide(viewProvider.get());
  }

  public static LoadingDialogFactory create(Provider<ProductMovementContract.View2> viewProvider) {
    return new LoadingDialogFactory(viewProvider);
  }

  /**
   * A null dialog from the module throws NullPointerException here instead of reaching the
   * injection site.
   */
  public static p9.h_2 proxyProvide(ProductMovementContract.View2 view) {
    return Preconditions.checkNotNull(MovementProductModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
