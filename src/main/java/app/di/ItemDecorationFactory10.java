/*
 * Supplies the RecyclerView.ItemDecoration from StoreUserSelectModule.itemDecoration() through a
 * stateless shared factory; get() simply forwards to the static provider.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemDecorationFactory10 implements Factory<RecyclerView.ItemDecoration> {
    public static final ItemDecorationFactory10 INSTANCE = new ItemDecorationFactory10();

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideItemDecoration();
    }

    public static ItemDecorationFactory10 getInstance() {
        return INSTANCE;
    }

    /**
     * A null result from the module raises NullPointerException with the given message instead of
     * reaching the RecyclerView.
     */
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return Preconditions.checkNotNull(
                StoreUserSelectModule.itemDecoration(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
