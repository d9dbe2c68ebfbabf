/*
 * Supplies the SupportQuickAdapter returned by ProductFilterModule.provideCustomerTypeAdapter()
 * through a stateless shared factory; get() forwards to the static provider.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductPosterAdapterFactory implements Factory<SupportQuickAdapter> {
    public static final ProductPosterAdapterFactory INSTANCE = new ProductPosterAdapterFactory();

    @Override
    public SupportQuickAdapter get() {
        return provideSupportAdapter();
    }

    public static ProductPosterAdapterFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Throws NullPointerException with the given message if the module returns null, so injection
     * sites get a non-null adapter.
     */
    public static SupportQuickAdapter provideSupportAdapter() {
        return Preconditions.checkNotNull(
                ProductFilterModule.provideCustomerTypeAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
