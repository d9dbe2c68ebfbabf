/*
 * Dagger module for the warehouse selection fragment: binds WarehouseContract.Model to
 * StoreWarehouseModel and provides, per fragment scope, a StoreWarehouseSelectAdapter exposed as
 * SupportQuickAdapter, a SpaceItemDecoration with all four arguments 0, and a LinearLayoutManager
 * from the view's getContext().
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import app.contract.WarehouseContract;
import adapter.SpaceItemDecoration;
import com.jess.arms.di.scope.FragmentScope;
import com.syratix.merchant.mvp.model.StoreWarehouseModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreWarehouseSelectAdapter;

@dagger.Module
public abstract class StoreWarehouseModule4 {
    @dagger.Binds
    public abstract WarehouseContract.Model bindStoreWarehouseView(StoreWarehouseModel storeWarehouseModel);

    @FragmentScope
    @dagger.Provides
    public static SupportQuickAdapter provideWarehouseAdapter() {
        // Exposed as SupportQuickAdapter; WarehouseAdapterFactory2 wraps this method for that
        // type.
        return new StoreWarehouseSelectAdapter(null);
    }

    @FragmentScope
    @dagger.Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return new SpaceItemDecoration(0, 0, 0, 0);
    }

    @FragmentScope
    @dagger.Provides
    public static RecyclerView.LayoutManager provideLayoutManager(WarehouseContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }
}
