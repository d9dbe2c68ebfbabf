/*
 * Dagger factory for the LayoutManager of a ProductSearchContract.View, obtained from
 * ProductListModule.provideLayoutManager. The view is resolved lazily through viewProvider on
 * every get(), and nothing is cached here, so each call reaches the module again.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import app.contract.ProductSearchContract;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LayoutManagerProviderFactory2 implements Factory<LayoutManager> {
	public final Provider<ProductSearchContract.View> viewProvider;

	public LayoutManagerProviderFactory2(final Provider<ProductSearchContract.View> viewProvider) {
		this.viewProvider = viewProvider;
	}

	@Override
	public LayoutManager get() {
		return proxyProvideLayoutManager(viewProvider.get());
	}

	public static LayoutManagerProviderFactory2 create(final Provider<ProductSearchContract.View> viewProvider) {
		return new LayoutManagerProviderFactory2(viewProvider);
	}

	/**
	 * Static entry for callers that already hold the view; a null result becomes a
	 * NullPointerException.
	 */
	public static LayoutManager proxyProvideLayoutManager(final ProductSearchContract.View view) {
		final LayoutManager instance = ProductListModule.provideLayoutManager(view);
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
