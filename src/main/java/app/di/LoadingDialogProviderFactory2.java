/*
 * Dagger factory that builds the TipDialog for a StoreOrderContract.View through
 * OrderListModule.provideLoadingDialog. The view comes from viewProvider at each get(), and the
 * factory keeps no result between calls.
 */
package app.di;

import app.contract.StoreOrderContract;
import dagger.internal.Factory;
import dialog.TipDialog;

import javax.inject.Provider;

public final class LoadingDialogProviderFactory2 implements Factory<TipDialog> {
	public final Provider<StoreOrderContract.View> viewProvider;

	public LoadingDialogProviderFactory2(final Provider<StoreOrderContract.View> viewProvider) {
		this.viewProvider = viewProvider;
	}

	@Override
	public TipDialog get() {
		return proxyProvideLoadingDialog(viewProvider.get());
	}

	public static LoadingDialogProviderFactory2 create(final Provider<StoreOrderContract.View> viewProvider) {
		return new LoadingDialogProviderFactory2(viewProvider);
	}

	/**
	 * Static form of get() for callers that already have the view; a null dialog throws
	 * NullPointerException.
	 */
	public static TipDialog proxyProvideLoadingDialog(final StoreOrderContract.View view) {
		final TipDialog instance = OrderListModule.provideLoadingDialog(view);
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
