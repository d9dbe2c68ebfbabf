/*
 * Wraps ProductAccessoryModule.provideAccessoryFlexboxLayoutManager as an injectable factory:
 * get() pulls the product edit view from viewProvider and passes it to the static
 * provideAccessoryLayoutManager, which calls the module.
 */
package app.di;

import com.google.android.flexbox.FlexboxLayoutManager;
import app.contract.ProductEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessoryLayoutManagerFactory implements Factory<FlexboxLayoutManager> {
  public final Provider<ProductEditContract.View> viewProvider;

  public AccessoryLayoutManagerFactory(Provider<ProductEditContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FlexboxLayoutManager get() {
    return provideAccessoryLayoutManager(viewProvider.get());
  }

  public static AccessoryLayoutManagerFactory create(
      Provider<ProductEditContract.View> viewProvider) {
    return new AccessoryLayoutManagerFactory(viewProvider);
  }

  public static FlexboxLayoutManager provideAccessoryLayoutManager(
      ProductEditContract.View view) {
    // A null result from the module throws a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(ProductAccessoryModule.provideAccessoryFlexboxLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
