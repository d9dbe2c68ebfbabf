/*
 * Dagger factory that returns the adapter from ProductFilterModule.provideTargetUserTypeAdapter;
 * it holds no state, so create() hands back the shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import dagger.internal.Factory;

public final class SearchAdapterProviderFactory2 implements Factory<SupportQuickAdapter> {
	public static final SearchAdapterProviderFactory2 INSTANCE = new SearchAdapterProviderFactory2();

	@Override
	public SupportQuickAdapter get() {
		return proxyProvideAdapter();
	}

	public static SearchAdapterProviderFactory2 create() {
		return INSTANCE;
	}

	public static SupportQuickAdapter proxyProvideAdapter() {
		// No caching here; a null from the module ends in NullPointerException.
		final SupportQuickAdapter instance = ProductFilterModule.provideTargetUserTypeAdapter();
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
