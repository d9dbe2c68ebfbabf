/*
 * Supplies the RecyclerView.ItemDecoration from StoreFollowerModule.itemDecoration() through a
 * stateless shared factory; get() simply forwards to the static provider.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListItemDecorationFactory2 implements Factory<RecyclerView.ItemDecoration> {
    public static final ListItemDecorationFactory2 INSTANCE = new ListItemDecorationFactory2();

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideItemDecoration();
    }

    public static ListItemDecorationFactory2 getInstance() {
        return INSTANCE;
    }

    /**
     * A null result from the module raises NullPointerException with the given message instead of
     * reaching the RecyclerView.
     */
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return Preconditions.checkNotNull(
                StoreFollowerModule.itemDecoration(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
