/*
 * Declares the graph for the ProductSearchContract screen. Its Model resolves to
 * StoreProductModel, and FragmentScope providers build a ProductPictureAdapter, a grid layout
 * manager from the view's Context and a SpaceItemDecoration.
 */
package app.di;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SpaceItemDecoration;
import app.contract.ProductSearchContract;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreProductModel;
import com.syratix.merchant.mvp.ui.store.adapter.ProductPictureAdapter;

@dagger.Module
public abstract class StoreProductModule3 {

    @dagger.Binds
    public abstract ProductSearchContract.Model bindModel(StoreProductModel model);

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static SupportQuickAdapter provideAdapter() {
        return new ProductPictureAdapter(null);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RecyclerView.LayoutManager provideLayoutManager(ProductSearchContract.View view) {
        // The grid has four spans per row, so 10 pictures lay out as rows of 4, 4 and 2.
        return new GridLayoutManager(view.getContext(), 4);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        // The same value, 3, is passed for all four arguments.
        return new SpaceItemDecoration(3, 3, 3, 3);
    }
}
