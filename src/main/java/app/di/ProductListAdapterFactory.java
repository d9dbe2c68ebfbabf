/*
 * Supplies the SupportQuickAdapter returned by ProductFilterModule.provideCustomerSourceAdapter()
 * through a stateless shared factory; get() forwards to the static provider.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductListAdapterFactory implements Factory<SupportQuickAdapter> {
    public static final ProductListAdapterFactory INSTANCE = new ProductListAdapterFactory();

    @Override
    public SupportQuickAdapter get() {
        return provideSupportAdapter();
    }

    public static ProductListAdapterFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Throws NullPointerException with the given message if the module hands back null.
     */
    public static SupportQuickAdapter provideSupportAdapter() {
        return Preconditions.checkNotNull(
                ProductFilterModule.provideCustomerSourceAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
