/*
 * Dagger module for the store product list. It binds StoreProductModel as
 * ProductSearchContract.Model and provides fragment-scoped pieces: a ProductListAdapter, a
 * SpaceItemDecoration, a LinearLayoutManager built from the view's context, and a
 * StoreWarehouseSelectAdapter. The two adapters are both created with a null argument.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreProductModel;
import com.syratix.merchant.mvp.ui.store.adapter.ProductListAdapter;
import com.syratix.merchant.mvp.ui.store.adapter.StoreWarehouseSelectAdapter;

import adapter.SpaceItemDecoration;
import app.contract.ProductSearchContract;

@dagger.Module
public abstract class ProductListModule {

    /**
     * Requests for ProductSearchContract.Model resolve to StoreProductModel.
     */
    @dagger.Binds
    public abstract ProductSearchContract.Model storeProductSubcomponentBuilder(StoreProductModel model);

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static SupportQuickAdapter provideProductListAdapter() {
        return new ProductListAdapter(null);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        // Takes the values 16, 10, 16, 10. These are the only non-zero first and third values
        // among this package's SpaceItemDecoration providers.
        return new SpaceItemDecoration(16, 10, 16, 10);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RecyclerView.LayoutManager provideLayoutManager(ProductSearchContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static StoreWarehouseSelectAdapter provideStoreWarehouseAdapter() {
        // Provided separately from the product list adapter, so a fragment can inject both the
        // product list adapter and this warehouse adapter.
        return new StoreWarehouseSelectAdapter(null);
    }
}
