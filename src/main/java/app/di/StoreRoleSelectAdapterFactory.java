/*
 * Supplies the StoreRoleSelectAdapter from StoreRoleModule3.storeRoleSelectAdapter() through a
 * stateless shared factory; get() forwards to the static provider.
 */
package app.di;

import com.syratix.merchant.mvp.ui.store.adapter.StoreRoleSelectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreRoleSelectAdapterFactory implements Factory<StoreRoleSelectAdapter> {
    public static final StoreRoleSelectAdapterFactory INSTANCE = new StoreRoleSelectAdapterFactory();

    @Override
    public StoreRoleSelectAdapter get() {
        return provideStoreRoleSelectAdapter();
    }

    public static StoreRoleSelectAdapterFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Throws NullPointerException with the given message if the module returns null, rather than
     * injecting a null adapter.
     */
    public static StoreRoleSelectAdapter provideStoreRoleSelectAdapter() {
        return Preconditions.checkNotNull(
                StoreRoleModule3.storeRoleSelectAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
