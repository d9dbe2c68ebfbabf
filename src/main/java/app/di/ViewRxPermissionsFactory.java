/*
 * Supplies RxPermissions from StoreCityPickerModule.rxPermissions(view) for a
 * StoreContract.StoreView. The instance keeps the view provider, and get() resolves the view each
 * time and calls the static provideRxPermissions, which rejects a null result.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.StoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewRxPermissionsFactory implements Factory<RxPermissions> {
    /**
     * Holds the provider rather than the view, so the view is looked up on every get().
     */
    public final Provider<StoreContract.StoreView> viewProvider;

    public ViewRxPermissionsFactory(Provider<StoreContract.StoreView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(viewProvider.get());
    }

    public static ViewRxPermissionsFactory create(Provider<StoreContract.StoreView> viewProvider) {
        return new ViewRxPermissionsFactory(viewProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static RxPermissions provideRxPermissions(StoreContract.StoreView view) {
        return Preconditions.checkNotNull(
                StoreCityPickerModule.rxPermissions(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
