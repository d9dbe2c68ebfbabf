/*
 * Declares bindings for the product search screen. StoreProductModel is bound as its Model.
 * Fragment-scoped providers build a warehouse adapter and a product choice adapter, both started
 * with null data, along with a spacing item decoration and a linear layout manager from the view's
 * context. Only the layout manager depends on the view.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SpaceItemDecoration;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import app.contract.ProductSearchContract;
import com.jess.arms.di.scope.FragmentScope;
import com.syratix.merchant.mvp.model.StoreProductModel;
import com.syratix.merchant.mvp.ui.store.adapter.ProductChoiceListAdapter;
import com.syratix.merchant.mvp.ui.store.adapter.StoreWarehouseSelectAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class StoreProductModule {

    @Binds
    public abstract ProductSearchContract.Model bindStoreProductView(StoreProductModel model);

    @FragmentScope
    @Provides
    public static StoreWarehouseSelectAdapter provideWarehouseAdapter() {
        return new StoreWarehouseSelectAdapter(null);
    }

    @FragmentScope
    @Provides
    public static SupportQuickAdapter provideProductChoiceAdapter() {
        // Exposed under SupportQuickAdapter, so injection sites ask for that type rather than
        // ProductChoiceListAdapter.
        return new ProductChoiceListAdapter(null);
    }

    @FragmentScope
    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        // The four spacing arguments go to SpaceItemDecoration as written; StoreUserModule3 builds
        // the same decoration with all four set to zero.
        return new SpaceItemDecoration(0, 10, 16, 10);
    }

    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(ProductSearchContract.View view) {
        // Built from the view's getContext(). The manager is shared within one fragment
        // component.
        return new LinearLayoutManager(view.getContext());
    }
}
