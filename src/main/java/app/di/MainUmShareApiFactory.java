/*
 * Adapts MainModule.provideUmShareApi to Dagger's Factory. The constructor or create() stores the
 * view provider, and get() pulls the view and calls the static provideUmShareApi, which returns
 * the module's UMShareAPI after rejecting null. All share configuration happens in the module, not
 * here.
 */
package app.di;

import com.umeng.socialize.UMShareAPI;

import app.contract.AppUpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UMShareAPI for AppUpdateContract.View. The view is read on each get() and is not
 * cached here.
 */
public final class MainUmShareApiFactory implements Factory<UMShareAPI> {
    public final Provider<AppUpdateContract.View> viewProvider;

    public MainUmShareApiFactory(Provider<AppUpdateContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public UMShareAPI get() {
        return provideUmShareApi(viewProvider.get());
    }

    public static MainUmShareApiFactory create(Provider<AppUpdateContract.View> viewProvider) {
        return new MainUmShareApiFactory(viewProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static UMShareAPI provideUmShareApi(AppUpdateContract.View view) {
        return Preconditions.checkNotNull(
                MainModule.provideUmShareApi(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
