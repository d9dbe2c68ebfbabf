/*
 * Adapts MainModule.provideRxPermissions to Dagger's Factory. The instance stores a provider of
 * AppUpdateContract.View, get() resolves the view and passes it to the static
 * provideRxPermissions, and that method null-checks the module's result. Callers holding a view
 * can use the static method without a factory.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.AppUpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds RxPermissions from AppUpdateContract.View. The view is fetched on each get() and is not
 * stored.
 */
public final class MainRxPermissionsFactory implements Factory<RxPermissions> {
    public final Provider<AppUpdateContract.View> viewProvider;

    public MainRxPermissionsFactory(Provider<AppUpdateContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(viewProvider.get());
    }

    public static MainRxPermissionsFactory create(Provider<AppUpdateContract.View> viewProvider) {
        return new MainRxPermissionsFactory(viewProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static RxPermissions provideRxPermissions(AppUpdateContract.View view) {
        return Preconditions.checkNotNull(
                MainModule.provideRxPermissions(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
