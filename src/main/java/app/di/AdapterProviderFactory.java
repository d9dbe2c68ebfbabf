/*
 * Dagger factory that supplies the SupportQuickAdapter from
 * ProductListModule.provideProductListAdapter; with no inputs and no state, one shared instance
 * serves every request.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import dagger.internal.Factory;

public final class AdapterProviderFactory implements Factory<SupportQuickAdapter> {
	public static final AdapterProviderFactory INSTANCE = new AdapterProviderFactory();

	@Override
	public SupportQuickAdapter get() {
		return proxyProvideAdapter();
	}

	public static AdapterProviderFactory create() {
		return INSTANCE;
	}

	public static SupportQuickAdapter proxyProvideAdapter() {
		// A null result is rejected below, so an injected adapter from this factory is never null.
		final SupportQuickAdapter instance = ProductListModule.provideProductListAdapter();
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
