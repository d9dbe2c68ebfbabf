/*
 * Dagger factory supplying the TipDialog from StoreModule2.provideLoadingDialog for a
 * StoreContract.StoreView. It stores only the view provider; every get() reads the view and calls
 * the module anew.
 */
package app.di;

import app.contract.StoreContract;
import dagger.internal.Factory;
import dialog.TipDialog;

import javax.inject.Provider;

public final class LoadingDialogProviderFactory3 implements Factory<TipDialog> {
	public final Provider<StoreContract.StoreView> viewProvider;

	public LoadingDialogProviderFactory3(final Provider<StoreContract.StoreView> viewProvider) {
		this.viewProvider = viewProvider;
	}

	@Override
	public TipDialog get() {
		return proxyProvideLoadingDialog(viewProvider.get());
	}

	public static LoadingDialogProviderFactory3 create(final Provider<StoreContract.StoreView> viewProvider) {
		return new LoadingDialogProviderFactory3(viewProvider);
	}

	public static TipDialog proxyProvideLoadingDialog(final StoreContract.StoreView view) {
		// The result is checked for null so that a missing dialog fails here with a clear message.
		final TipDialog instance = StoreModule2.provideLoadingDialog(view);
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
