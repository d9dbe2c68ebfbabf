/*
 * Supplies the SupportQuickAdapter from DialogShareModule2.provideProductPosterAdapter(), a
 * ProductPosterAdapter started with null data, through a stateless shared factory.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareAdapterFactory implements Factory<SupportQuickAdapter> {
    public static final ShareAdapterFactory INSTANCE = new ShareAdapterFactory();

    @Override
    public SupportQuickAdapter get() {
        return provideSupportAdapter();
    }

    public static ShareAdapterFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Each call goes to the module, which constructs a new adapter, and this factory keeps none.
     * Throws NullPointerException if the result is null.
     */
    public static SupportQuickAdapter provideSupportAdapter() {
        return Preconditions.checkNotNull(
                DialogShareModule2.provideProductPosterAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
