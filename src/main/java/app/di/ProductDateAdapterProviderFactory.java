package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import dagger.internal.Factory;

/**
 * Stateless: create() returns INSTANCE, and every get() calls
 * ProductDateModule.provideProductDateAdapter() again.
 */
public final class ProductDateAdapterProviderFactory implements Factory<SupportQuickAdapter> {
	public static final ProductDateAdapterProviderFactory INSTANCE =
			new ProductDateAdapterProviderFactory();

	@Override
	public SupportQuickAdapter get() {
		return proxyProvideAdapter();
	}

	public static ProductDateAdapterProviderFactory create() {
		return INSTANCE;
	}

	public static SupportQuickAdapter proxyProvideAdapter() {
		final SupportQuickAdapter instance = ProductDateModule.provideProductDateAdapter();
		// Rejects null, because the provider is not @Nullable.
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
