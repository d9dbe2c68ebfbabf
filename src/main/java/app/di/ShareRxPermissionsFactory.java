/*
 * Adapts UserPosterModule.rxPermissions(view) to Dagger's Factory for a SocialBindContract.View.
 * The constructor or create() stores the view provider, and get() resolves the view and calls the
 * static provideRxPermissions, which null-checks the module's result. The static form lets a
 * caller that already has a view skip the factory.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.SocialBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds RxPermissions from SocialBindContract.View. The view is read from the provider on every
 * get() and is not cached.
 */
public final class ShareRxPermissionsFactory implements Factory<RxPermissions> {
    public final Provider<SocialBindContract.View> viewProvider;

    public ShareRxPermissionsFactory(Provider<SocialBindContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(viewProvider.get());
    }

    public static ShareRxPermissionsFactory create(Provider<SocialBindContract.View> viewProvider) {
        return new ShareRxPermissionsFactory(viewProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static RxPermissions provideRxPermissions(SocialBindContract.View view) {
        return Preconditions.checkNotNull(
                UserPosterModule.rxPermissions(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
