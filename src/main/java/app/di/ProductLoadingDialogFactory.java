/*
 * Adapts UserPosterModule.loadingDialog(view) to Dagger's Factory for a SocialBindContract.View.
 * The constructor or create() stores the view provider, and get() resolves the view and calls the
 * static provideLoadingDialog, which rejects a null dialog. The static form serves callers that
 * already hold a view.
 */
package app.di;

import app.contract.SocialBindContract;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the TipDialog for SocialBindContract.View. Each get() reads the view from the provider
 * and holds no dialog between calls.
 */
public final class ProductLoadingDialogFactory implements Factory<TipDialog> {
    public final Provider<SocialBindContract.View> viewProvider;

    public ProductLoadingDialogFactory(Provider<SocialBindContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public TipDialog get() {
        return provideLoadingDialog(viewProvider.get());
    }

    public static ProductLoadingDialogFactory create(
            Provider<SocialBindContract.View> viewProvider) {
        return new ProductLoadingDialogFactory(viewProvider);
    }

    /**
     * A null result from the module surfaces as a NullPointerException with the given message.
     */
    public static TipDialog provideLoadingDialog(SocialBindContract.View view) {
        return Preconditions.checkNotNull(
                UserPosterModule.loadingDialog(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
