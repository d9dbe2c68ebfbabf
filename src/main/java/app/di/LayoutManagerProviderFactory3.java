/*
 * Dagger factory that passes the PrinterContract.View from viewProvider to
 * PrinterTemplateModule.provideLayoutManager and returns the resulting LayoutManager. The factory
 * stores only the provider, so the view is fetched when get() runs, not when the factory is built.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import app.contract.PrinterContract;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LayoutManagerProviderFactory3 implements Factory<LayoutManager> {
	public final Provider<PrinterContract.View> viewProvider;

	public LayoutManagerProviderFactory3(final Provider<PrinterContract.View> viewProvider) {
		this.viewProvider = viewProvider;
	}

	@Override
	public LayoutManager get() {
		return proxyProvideLayoutManager(viewProvider.get());
	}

	public static LayoutManagerProviderFactory3 create(final Provider<PrinterContract.View> viewProvider) {
		return new LayoutManagerProviderFactory3(viewProvider);
	}

	public static LayoutManager proxyProvideLayoutManager(final PrinterContract.View view) {
		// The null check turns a null module result into an immediate NullPointerException.
		final LayoutManager instance = PrinterTemplateModule.provideLayoutManager(view);
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
