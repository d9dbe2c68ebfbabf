/*
 * Supplies the TipDialog built by ShopAppStoreModule2.loadingDialog for a
 * LoginContract2.LoginView. An instance keeps the view provider, and get() resolves the view on
 * each call and passes it to the static provideLoadingDialog, which rejects a null dialog.
 */
package app.di;

import app.contract.LoginContract2;
import dialog.TipDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadingDialogFactory7 implements Factory<TipDialog> {
    /**
     * Holds a provider of the view rather than the view, so the view is looked up anew on every
     * get() and is not kept by this factory.
     */
    public final Provider<LoginContract2.LoginView> viewProvider;

    public LoadingDialogFactory7(Provider<LoginContract2.LoginView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public TipDialog get() {
        return provideLoadingDialog(viewProvider.get());
    }

    public static LoadingDialogFactory7 create(Provider<LoginContract2.LoginView> viewProvider) {
        return new LoadingDialogFactory7(viewProvider);
    }

    /**
     * A null result from the module becomes a NullPointerException carrying the given message.
     */
    public static TipDialog provideLoadingDialog(LoginContract2.LoginView view) {
        return Preconditions.checkNotNull(
                ShopAppStoreModule2.loadingDialog(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
