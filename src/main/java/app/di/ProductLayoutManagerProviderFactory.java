/*
 * Dagger factory that gets the LayoutManager for a StoreOrderContract.View from
 * OrderListModule.provideLayoutManager. Since it carries a view Provider, create() makes a new
 * factory each time, and get() resolves the view before every module call.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import app.contract.StoreOrderContract;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductLayoutManagerProviderFactory implements Factory<LayoutManager> {
	public final Provider<StoreOrderContract.View> viewProvider;

	public ProductLayoutManagerProviderFactory(final Provider<StoreOrderContract.View> viewProvider) {
		this.viewProvider = viewProvider;
	}

	@Override
	public LayoutManager get() {
		return proxyProvideLayoutManager(viewProvider.get());
	}

	public static ProductLayoutManagerProviderFactory create(final Provider<StoreOrderContract.View> viewProvider) {
		return new ProductLayoutManagerProviderFactory(viewProvider);
	}

	public static LayoutManager proxyProvideLayoutManager(final StoreOrderContract.View view) {
		// No caching here: each get() calls the module again, and a null result throws
		// NullPointerException.
		final LayoutManager instance = OrderListModule.provideLayoutManager(view);
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
