/*
 * Dagger factory for a SupportQuickAdapter built by
 * PrinterTemplateModule.provideTemplateSelectAdapter; it holds no state, so create() always
 * returns the same INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import dagger.internal.Factory;

public final class HistoryAdapterProviderFactory implements Factory<SupportQuickAdapter> {
	public static final HistoryAdapterProviderFactory INSTANCE = new HistoryAdapterProviderFactory();

	@Override
	public SupportQuickAdapter get() {
		return proxyProvideAdapter();
	}

	public static HistoryAdapterProviderFactory create() {
		return INSTANCE;
	}

	/**
	 * Each call invokes the module method again; a null result throws NullPointerException rather
	 * than reaching the injection site.
	 */
	public static SupportQuickAdapter proxyProvideAdapter() {
		final SupportQuickAdapter instance = PrinterTemplateModule.provideTemplateSelectAdapter();
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
