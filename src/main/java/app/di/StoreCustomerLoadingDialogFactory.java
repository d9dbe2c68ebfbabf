/*
 * Builds a TipDialog for CustomerContract.CustomerView through
 * StoreCustomerModule2.provideLoadingDialog. The constructor keeps only the Provider, and each
 * get() pulls the current view from it, so the factory can be created before any view exists. The
 * static method throws NullPointerException if the module returns null.
 */
package app.di;

import dialog.TipDialog;

import javax.inject.Provider;

import app.contract.CustomerContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreCustomerLoadingDialogFactory implements Factory<TipDialog> {
  public final Provider<CustomerContract.CustomerView> viewProvider;

  public StoreCustomerLoadingDialogFactory(Provider<CustomerContract.CustomerView> viewProvider) {
    
    this
            .viewProvider = viewProvider;
  }
  
  @Override
  public TipDialog get() {
    return provideLoadingDialog(viewProvider.get());
  }

  public static StoreCustomerLoadingDialogFactory create(
      Provider<CustomerContract.CustomerView> viewProvider) {
    return new StoreCustomerLoadingDialogFactory(viewProvider)
        ;
  }

  public static TipDialog provideLoadingDialog(CustomerContract.CustomerView view) {
    return Preconditions.checkNotNull(StoreCustomerModule2.provideLoadingDialog(view), "Cannot return null from a non-@Nullable @Provides method")
          ;
  }
}
