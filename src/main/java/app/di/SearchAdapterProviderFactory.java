/*
 * Dagger factory supplying the adapter from ProductFilterModule.provideSourceAdapter; stateless,
 * so one INSTANCE serves every create() call.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import dagger.internal.Factory;

public final class SearchAdapterProviderFactory implements Factory<SupportQuickAdapter> {
	public static final SearchAdapterProviderFactory INSTANCE = new SearchAdapterProviderFactory();

	@Override
	public SupportQuickAdapter get() {
		return proxyProvideAdapter();
	}

	public static SearchAdapterProviderFactory create() {
		return INSTANCE;
	}

	public static SupportQuickAdapter proxyProvideAdapter() {
		// Each get() calls the module again; a null adapter throws NullPointerException rather
		// than being injected.
		final SupportQuickAdapter instance = ProductFilterModule.provideSourceAdapter();
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
