/*
 * Builds a TipDialog from a StoreContract.StoreView through
 * StoreProductModule2.provideLoadingDialog. The view comes from the held Provider at each get(),
 * not at construction. A caller that already has the view can use the static provideLoadingDialog
 * and skip the Provider. A null result throws NullPointerException.
 */
package app.di;

import dialog.TipDialog;

import javax.inject.Provider;

import app.contract.StoreContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerLoadingDialogFactory implements Factory<TipDialog> {
  public final Provider<StoreContract.StoreView> viewProvider;

  public CustomerLoadingDialogFactory(Provider<StoreContract.StoreView> viewProvider) {
    
    this
            .viewProvider = viewProvider;
  }
  
  @Override
  public TipDialog get() {
    return provideLoadingDialog(viewProvider.get());
  }

  public static CustomerLoadingDialogFactory create(
      Provider<StoreContract.StoreView> viewProvider) {
    return new CustomerLoadingDialogFactory(viewProvider)
        ;
  }

  public static TipDialog provideLoadingDialog(StoreContract.StoreView view) {
    return Preconditions.checkNotNull(StoreProductModule2.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method")
          ;
  }
}
