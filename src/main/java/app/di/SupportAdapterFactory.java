/*
 * Supplies the SupportQuickAdapter from StoreFollowerModule.storeFollowerAdapter() through a
 * stateless shared factory; get() forwards to the static provider.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportAdapterFactory implements Factory<SupportQuickAdapter> {
    public static final SupportAdapterFactory INSTANCE = new SupportAdapterFactory();

    @Override
    public SupportQuickAdapter get() {
        return provideSupportAdapter();
    }

    public static SupportAdapterFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static SupportQuickAdapter provideSupportAdapter() {
        return Preconditions.checkNotNull(
                StoreFollowerModule.storeFollowerAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
