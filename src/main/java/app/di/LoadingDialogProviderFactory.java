/*
 * Dagger factory for the TipDialog made by SalesApproachModule2.provideLoadingDialog from a
 * SalesApproachContract.View. Each get() fetches the view from viewProvider and calls the module
 * again; create() builds a new factory because it carries that provider.
 */
package app.di;

import app.contract.SalesApproachContract;
import dagger.internal.Factory;
import dialog.TipDialog;

import javax.inject.Provider;

public final class LoadingDialogProviderFactory implements Factory<TipDialog> {
	public final Provider<SalesApproachContract.View> viewProvider;

	public LoadingDialogProviderFactory(final Provider<SalesApproachContract.View> viewProvider) {
		this.viewProvider = viewProvider;
	}

	@Override
	public TipDialog get() {
		return proxyProvideLoadingDialog(viewProvider.get());
	}

	public static LoadingDialogProviderFactory create(final Provider<SalesApproachContract.View> viewProvider) {
		return new LoadingDialogProviderFactory(viewProvider);
	}

	public static TipDialog proxyProvideLoadingDialog(final SalesApproachContract.View view) {
		// Null from the module is refused, so this method never hands a null dialog to an
		// injection site.
		final TipDialog instance = SalesApproachModule2.provideLoadingDialog(view);
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
