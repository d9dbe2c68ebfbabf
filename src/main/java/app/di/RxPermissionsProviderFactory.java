/*
 * Dagger factory that produces the RxPermissions from LoginModule.provideRxPermissions for the
 * LoginContract.View. It keeps only the view Provider, fetching the view on each get() and calling
 * the module every time.
 */
package app.di;

import app.contract.LoginContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxPermissionsProviderFactory implements Factory<RxPermissions> {
	public final Provider<LoginContract.View> viewProvider;

	public RxPermissionsProviderFactory(final Provider<LoginContract.View> viewProvider) {
		this.viewProvider = viewProvider;
	}

	@Override
	public RxPermissions get() {
		return proxyProvideRxPermissions(viewProvider.get());
	}

	public static RxPermissionsProviderFactory create(final Provider<LoginContract.View> viewProvider) {
		return new RxPermissionsProviderFactory(viewProvider);
	}

	public static RxPermissions proxyProvideRxPermissions(final LoginContract.View view) {
		// A null from the module fails here with NullPointerException, so injection never receives
		// null.
		final RxPermissions instance = LoginModule.provideRxPermissions(view);
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
