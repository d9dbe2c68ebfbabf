/*
 * Adapts OrderProductManageModule.rxPermissions(view) to Dagger's Factory. An instance stores a
 * provider of StoreOrderContract.View, get() resolves the view and passes it to the static
 * provideRxPermissions, and that method null-checks the module's result. Callers that already hold
 * a view can use the static method directly.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.StoreOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds RxPermissions for StoreOrderContract.View. The view is read from the provider each time
 * and is never cached.
 */
public final class ProductRxPermissionsFactory implements Factory<RxPermissions> {
    public final Provider<StoreOrderContract.View> viewProvider;

    public ProductRxPermissionsFactory(Provider<StoreOrderContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(viewProvider.get());
    }

    public static ProductRxPermissionsFactory create(
            Provider<StoreOrderContract.View> viewProvider) {
        return new ProductRxPermissionsFactory(viewProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static RxPermissions provideRxPermissions(StoreOrderContract.View view) {
        return Preconditions.checkNotNull(
                OrderProductManageModule.rxPermissions(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
