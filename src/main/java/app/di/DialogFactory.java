/*
 * Supplies the loading TipDialog for the product edit view. get() pulls the current view from its
 * provider and passes it to ProductAccessoryModule.provideLoadingDialog. A null dialog fails with
 * NullPointerException.
 */
package app.di;

import dialog.TipDialog;

import app.contract.ProductEditContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogFactory implements Factory<TipDialog> {
  /**
   * Stored unresolved; it is read only inside get().
   */
  public final Provider<ProductEditContract.View> viewProvider;

  public DialogFactory(Provider<ProductEditContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public TipDialog get() {
    // The view is resolved at request time, not when the factory is built, so it must be available
    // when the dialog is first injected.
    return proxyProvide(viewProvider.get());
  }

  public static DialogFactory create(Provider<ProductEditContract.View> viewProvider) {
    return new DialogFactory(viewProvider);
  }

  public static TipDialog proxyProvide(ProductEditContract.View view) {
    return Preconditions.checkNotNull(ProductAccessoryModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
