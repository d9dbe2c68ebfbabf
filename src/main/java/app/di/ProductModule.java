/*
 * Dagger module for a ProductSearchContract screen. It binds the Model to StoreProductModel and
 * supplies the list parts: a ProductAdapter, a SpaceItemDecoration with all values 5 and a
 * two-column grid. It also supplies a KeyValueTitleAdapter exposed as BaseListAdapter and a
 * FragmentContainerHelper. Every provision is @FragmentScope, so one instance of each is shared
 * within a scope.
 */
package app.di;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreProductModel;
import com.syratix.merchant.mvp.ui.main.adapter.ProductAdapter;

import adapter.BaseListAdapter;
import adapter.SpaceItemDecoration;
import app.contract.ProductSearchContract;
import com.jess.arms.di.scope.FragmentScope;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import app.ui.indicator.KeyValueTitleAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ProductModule {
    @Binds
    public abstract ProductSearchContract.Model bindPresenter(StoreProductModel model);
    
    @FragmentScope
    @Provides
    public static SupportQuickAdapter provideAdapter() {
        return new ProductAdapter(null);
    }
    
    @FragmentScope
    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return new SpaceItemDecoration(5, 5, 5, 5);
    }
    
    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(ProductSearchContract.View view) {
        // A span count of 2 lays the items out in two columns, using the view's context.
        return new GridLayoutManager(view.getContext(),2);
    }
    
    @FragmentScope
    @Provides
    public static BaseListAdapter provideItemAnimator() {
        // Returned under the BaseListAdapter type, so injection sites must ask for
        // BaseListAdapter, not KeyValueTitleAdapter.
        return new KeyValueTitleAdapter();
    }
    
    @FragmentScope
    @Provides
    public static FragmentContainerHelper provideHelper() {
        return new FragmentContainerHelper();
    }
}
