/*
 * Dagger factory that yields the FragmentContainerHelper from ProductModule.provideHelper; with no
 * dependencies it is a stateless singleton reached through create().
 */
package app.di;

import dagger.internal.Factory;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public final class NiServiceProviderFactory implements Factory<FragmentContainerHelper> {
	public static final NiServiceProviderFactory INSTANCE = new NiServiceProviderFactory();

	@Override
	public FragmentContainerHelper get() {
		return proxyProvideNiService();
	}

	public static NiServiceProviderFactory create() {
		return INSTANCE;
	}

	public static FragmentContainerHelper proxyProvideNiService() {
		// get() delegates here on every call; a null helper from the module raises
		// NullPointerException.
		final FragmentContainerHelper instance = ProductModule.provideHelper();
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
