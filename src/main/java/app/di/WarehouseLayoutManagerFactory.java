package app.di;

import androidx.recyclerview.widget.RecyclerView;

import app.contract.StoreRoleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LayoutManager for StoreRoleContract.View2. It keeps no instance, so every get()
 * reads the view again and builds a new one.
 */
public final class WarehouseLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    public final Provider<StoreRoleContract.View2> viewProvider;

    public WarehouseLayoutManagerFactory(Provider<StoreRoleContract.View2> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        return provideLayoutManager(viewProvider.get());
    }

    public static WarehouseLayoutManagerFactory create(
            Provider<StoreRoleContract.View2> viewProvider) {
        return new WarehouseLayoutManagerFactory(viewProvider);
    }

    public static RecyclerView.LayoutManager provideLayoutManager(StoreRoleContract.View2 view) {
        return Preconditions.checkNotNull(
                StoreRoleModule3.layoutManager(view),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
