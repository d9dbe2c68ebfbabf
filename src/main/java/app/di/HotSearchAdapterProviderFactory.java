/*
 * Dagger factory for the adapter from SearchModule.provideHistoryAdapter; with no dependencies,
 * one shared INSTANCE is used.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import dagger.internal.Factory;

public final class HotSearchAdapterProviderFactory implements Factory<SupportQuickAdapter> {
	public static final HotSearchAdapterProviderFactory INSTANCE = new HotSearchAdapterProviderFactory();

	@Override
	public SupportQuickAdapter get() {
		return proxyProvideAdapter();
	}

	public static HotSearchAdapterProviderFactory create() {
		return INSTANCE;
	}

	public static SupportQuickAdapter proxyProvideAdapter() {
		// SearchModule.provideHistoryAdapter creates a new HistoryAdapter on every call, and this
		// factory keeps no copy, so repeated get() calls yield distinct adapters.
		final SupportQuickAdapter instance = SearchModule.provideHistoryAdapter();
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
