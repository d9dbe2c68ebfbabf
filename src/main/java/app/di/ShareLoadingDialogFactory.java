/*
 * Supplies the TipDialog from StoreCityPickerModule.loadingDialog for a StoreContract.StoreView.
 * An instance keeps the view provider, and each get() resolves the view and passes it to the
 * static provideLoadingDialog, which rejects a null dialog.
 */
package app.di;

import app.contract.StoreContract;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareLoadingDialogFactory implements Factory<TipDialog> {
    /**
     * Holds the provider rather than the view, so the view is fetched anew on every get().
     */
    public final Provider<StoreContract.StoreView> viewProvider;

    public ShareLoadingDialogFactory(Provider<StoreContract.StoreView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public TipDialog get() {
        return provideLoadingDialog(viewProvider.get());
    }

    public static ShareLoadingDialogFactory create(Provider<StoreContract.StoreView> viewProvider) {
        return new ShareLoadingDialogFactory(viewProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static TipDialog provideLoadingDialog(StoreContract.StoreView view) {
        return Preconditions.checkNotNull(
                StoreCityPickerModule.loadingDialog(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
