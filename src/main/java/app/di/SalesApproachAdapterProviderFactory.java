/*
 * Dagger factory for the adapter from SalesApproachModule3.provideSalesApproachAdapter; with no
 * dependencies, create() returns the one shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import dagger.internal.Factory;

public final class SalesApproachAdapterProviderFactory implements Factory<SupportQuickAdapter> {
	public static final SalesApproachAdapterProviderFactory INSTANCE =
			new SalesApproachAdapterProviderFactory();

	@Override
	public SupportQuickAdapter get() {
		return proxyProvideAdapter();
	}

	public static SalesApproachAdapterProviderFactory create() {
		return INSTANCE;
	}

	public static SupportQuickAdapter proxyProvideAdapter() {
		// SalesApproachModule3 constructs a new StoreSalesApproachSimpleAdapter per call; no copy
		// is kept here, so each get() yields its own adapter.
		final SupportQuickAdapter instance = SalesApproachModule3.provideSalesApproachAdapter();
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
