/*
 * Bridges StoreRoleModule3.layoutManager(view) to Dagger's Factory for a StoreRoleContract.View.
 * The constructor or create() stores the view provider, get() resolves the view and hands it to
 * the static provideLayoutManager, and that method null-checks the module's result. Callers
 * already holding a view can use the static method directly.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.StoreRoleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LayoutManager for StoreRoleContract.View. It keeps no instance, so every get()
 * reads the view again and builds a new one.
 */
public final class WarehouseLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    public final Provider<StoreRoleContract.View> viewProvider;

    public WarehouseLayoutManagerFactory(Provider<StoreRoleContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(viewProvider.get());
    }

    public static WarehouseLayoutManagerFactory create(
            Provider<StoreRoleContract.View> viewProvider) {
        return new WarehouseLayoutManagerFactory(viewProvider);
    }

    /**
     * Throws NullPointerException with the given message if the module returns null.
     */
    public static RecyclerView.LayoutManager provideLayoutManager(StoreRoleContract.View view) {
        return Preconditions.checkNotNull(
                StoreRoleModule3.layoutManager(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
