/*
 * Builds a TipDialog for ProductDetailContract.View through ProductModule2.provideLoadingDialog.
 * get() reads the view from the stored Provider on each call and passes it to the static method.
 * That method throws NullPointerException with the given message if the module yields null.
 */
package app.di;

import dialog.TipDialog;

import javax.inject.Provider;

import app.contract.ProductDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadingDialogFactory10 implements Factory<TipDialog> {
  public final Provider<ProductDetailContract.View> viewProvider;

  public LoadingDialogFactory10(Provider<ProductDetailContract.View> viewProvider) {
    
    this
            .viewProvider = viewProvider;
  }
  
  @Override
  public TipDialog get() {
    return provideLoadingDialog(viewProvider.get());
  }

  public static LoadingDialogFactory10 create(Provider<ProductDetailContract.View> viewProvider) {
    return new LoadingDialogFactory10(viewProvider)
        ;
  }

  public static TipDialog provideLoadingDialog(ProductDetailContract.View view) {
    return Preconditions.checkNotNull(ProductModule2.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method")
          ;
  }
}
