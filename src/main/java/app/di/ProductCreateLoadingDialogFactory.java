package app.di;

import app.contract.StoreOrderContract;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TipDialog for StoreOrderContract.View. It keeps no dialog, so every get() goes
 * back to the module with a freshly fetched view.
 */
public final class ProductCreateLoadingDialogFactory implements Factory<TipDialog> {
    public final Provider<StoreOrderContract.View> viewProvider;

    public ProductCreateLoadingDialogFactory(Provider<StoreOrderContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public TipDialog get() {
        return provideLoadingDialog(viewProvider.get());
    }

    public static ProductCreateLoadingDialogFactory create(
            Provider<StoreOrderContract.View> viewProvider) {
        return new ProductCreateLoadingDialogFactory(viewProvider);
    }

    public static TipDialog provideLoadingDialog(StoreOrderContract.View view) {
        return Preconditions.checkNotNull(
                OrderProductManageModule.loadingDialog(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
