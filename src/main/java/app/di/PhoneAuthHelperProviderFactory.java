package app.di;

import app.contract.LoginContract;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() resolves the login view again and asks LoginModule for a helper. This class holds no
 * helper of its own.
 */
public final class PhoneAuthHelperProviderFactory implements Factory<PhoneNumberAuthHelper> {
	public final Provider<LoginContract.View> viewProvider;

	public PhoneAuthHelperProviderFactory(final Provider<LoginContract.View> viewProvider) {
		this.viewProvider = viewProvider;
	}

	@Override
	public PhoneNumberAuthHelper get() {
		return proxyProvidePhoneAuthHelper(viewProvider.get());
	}

	public static PhoneAuthHelperProviderFactory create(
			final Provider<LoginContract.View> viewProvider) {
		return new PhoneAuthHelperProviderFactory(viewProvider);
	}

	public static PhoneNumberAuthHelper proxyProvidePhoneAuthHelper(final LoginContract.View view) {
		final PhoneNumberAuthHelper instance = LoginModule.providePhoneNumberAuthHelper(view);
		// A null here is an injection error, because the provider is not @Nullable.
		if (instance == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return instance;
	}
}
