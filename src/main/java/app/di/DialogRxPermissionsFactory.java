/*
 * Adapts DialogShareModule2.provideRxPermissions to Dagger's Factory interface. An instance wraps
 * a view provider, and each get() pulls the current view and passes it to the static
 * provideRxPermissions, which null-checks the module's result. The static method also lets callers
 * build RxPermissions without a factory instance.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.ShareImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds RxPermissions for ShareImageContract.View. The view is fetched on every get() and never
 * stored.
 */
public final class DialogRxPermissionsFactory implements Factory<RxPermissions> {
    public final Provider<ShareImageContract.View> viewProvider;

    public DialogRxPermissionsFactory(Provider<ShareImageContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(viewProvider.get());
    }

    public static DialogRxPermissionsFactory create(
            Provider<ShareImageContract.View> viewProvider) {
        return new DialogRxPermissionsFactory(viewProvider);
    }

    /**
     * Fails with NullPointerException if the module returns null, so consumers can rely on a
     * non-null RxPermissions.
     */
    public static RxPermissions provideRxPermissions(ShareImageContract.View view) {
        return Preconditions.checkNotNull(
                DialogShareModule2.provideRxPermissions(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
