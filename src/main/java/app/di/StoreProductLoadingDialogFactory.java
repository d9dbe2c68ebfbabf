/*
 * Builds a TipDialog for ProductSearchContract.View through
 * ProductDateModule.provideLoadingDialog. The view is not read at construction; each get() fetches
 * it from the stored Provider and passes it to the static method. That method throws
 * NullPointerException with the given message when the module returns null.
 */
package app.di;

import dialog.TipDialog;

import javax.inject.Provider;

import app.contract.ProductSearchContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreProductLoadingDialogFactory implements Factory<TipDialog> {
  public final Provider<ProductSearchContract.View> viewProvider;

  public StoreProductLoadingDialogFactory(Provider<ProductSearchContract.View> viewProvider) {
    
    this
            .viewProvider = viewProvider;
  }
  
  @Override
  public TipDialog get() {
    return provideLoadingDialog(viewProvider.get());
  }

  public static StoreProductLoadingDialogFactory create(
      Provider<ProductSearchContract.View> viewProvider) {
    return new StoreProductLoadingDialogFactory(viewProvider)
        ;
  }

  public static TipDialog provideLoadingDialog(ProductSearchContract.View view) {
    return Preconditions.checkNotNull(ProductDateModule.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method")
          ;
  }
}
