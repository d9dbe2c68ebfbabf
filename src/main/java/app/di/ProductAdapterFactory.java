/*
 * Supplies the SupportQuickAdapter from PrinterAdapterModule.printerAdapter() through a stateless
 * shared factory; get() forwards to the static provider.
 */
package app.di;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductAdapterFactory implements Factory<SupportQuickAdapter> {
    public static final ProductAdapterFactory INSTANCE = new ProductAdapterFactory();

    @Override
    public SupportQuickAdapter get() {
        return provideSupportAdapter();
    }

    public static ProductAdapterFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static SupportQuickAdapter provideSupportAdapter() {
        return Preconditions.checkNotNull(
                PrinterAdapterModule.printerAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
