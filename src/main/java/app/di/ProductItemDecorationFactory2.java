/*
 * Supplies the RecyclerView.ItemDecoration from PrinterAdapterModule.itemDecoration() through a
 * stateless shared factory whose get() forwards to the static provider.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductItemDecorationFactory2 implements Factory<RecyclerView.ItemDecoration> {
    public static final ProductItemDecorationFactory2 INSTANCE = new ProductItemDecorationFactory2();

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideItemDecoration();
    }

    public static ProductItemDecorationFactory2 getInstance() {
        return INSTANCE;
    }

    /**
     * A null result from the module is turned into a NullPointerException with the given message.
     */
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return Preconditions.checkNotNull(
                PrinterAdapterModule.itemDecoration(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
