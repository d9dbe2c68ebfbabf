/*
 * Dagger factory for the adapter from StoreWarehouseModule3.provideStoreWarehouseAdapter; it needs
 * no inputs, so create() returns the shared INSTANCE.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import dagger.internal.Factory;

public final class StoreWarehouseAdapterProviderFactory implements Factory<SupportQuickAdapter> {
	public static final StoreWarehouseAdapterProviderFactory INSTANCE =
			new StoreWarehouseAdapterProviderFactory();

	@Override
	public SupportQuickAdapter get() {
		return proxyProvideAdapter();
	}

	public static StoreWarehouseAdapterProviderFactory create() {
		return INSTANCE;
	}

	public static SupportQuickAdapter proxyProvideAdapter() {
		// StoreWarehouseModule3 builds a new StoreWarehouseAdapter on each call, so every get()
		// yields a separate adapter.
		final SupportQuickAdapter instance = StoreWarehouseModule3.provideStoreWarehouseAdapter();
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
