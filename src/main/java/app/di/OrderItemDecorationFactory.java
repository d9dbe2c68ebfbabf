/*
 * Supplies the RecyclerView.ItemDecoration from StoreRoleModule3.itemDecoration() through a
 * stateless shared factory; get() forwards to the static provider.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
    public static final OrderItemDecorationFactory INSTANCE = new OrderItemDecorationFactory();

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideItemDecoration();
    }

    public static OrderItemDecorationFactory getInstance() {
        return INSTANCE;
    }

    /**
     * A null decoration from the module raises NullPointerException with the given message.
     */
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return Preconditions.checkNotNull(
                StoreRoleModule3.itemDecoration(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
