/*
 * Dagger factory for the adapter from ProductListModule2.provideProductListAdapter; it is
 * stateless, so create() returns the shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import dagger.internal.Factory;

public final class ProductListAdapterProviderFactory implements Factory<SupportQuickAdapter> {
	public static final ProductListAdapterProviderFactory INSTANCE =
			new ProductListAdapterProviderFactory();

	@Override
	public SupportQuickAdapter get() {
		return proxyProvideAdapter();
	}

	public static ProductListAdapterProviderFactory create() {
		return INSTANCE;
	}

	public static SupportQuickAdapter proxyProvideAdapter() {
		// ProductListModule2 builds a new ProductListAdapter on every call, so each get() returns
		// a distinct adapter.
		final SupportQuickAdapter instance = ProductListModule2.provideProductListAdapter();
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
