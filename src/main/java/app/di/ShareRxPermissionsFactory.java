package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.SocialBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds RxPermissions from SocialBindContract.View2. The view is read from the provider on every
 * get() and is not cached.
 */
public final class ShareRxPermissionsFactory implements Factory<RxPermissions> {
    public final Provider<SocialBindContract.View2> viewProvider;

    public ShareRxPermissionsFactory(Provider<SocialBindContract.View2> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(viewProvider.get());
    }

    public static ShareRxPermissionsFactory create(Provider<SocialBindContract.View2> viewProvider) {
        return new ShareRxPermissionsFactory(viewProvider);
    }

    public static RxPermissions provideRxPermissions(SocialBindContract.View2 view) {
        return Preconditions.checkNotNull(
                UserPosterModule.rxPermissions(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
