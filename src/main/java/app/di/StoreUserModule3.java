/*
 * Declares bindings for the store user screen. StoreUserModel is bound as its Model.
 * Fragment-scoped providers build a StoreUserSimpleAdapter with null initial data, an item
 * decoration and a linear layout manager from the view's context.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SpaceItemDecoration;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import app.contract.StoreUserContract;
import com.jess.arms.di.scope.FragmentScope;
import com.syratix.merchant.mvp.model.StoreUserModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreUserSimpleAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class StoreUserModule3 {

    @Binds
    public abstract StoreUserContract.Model bindStoreUserView(StoreUserModel model);

    @FragmentScope
    @Provides
    public static SupportQuickAdapter provideStoreUserAdapter() {
        // Exposed as SupportQuickAdapter, so consumers inject that type, not
        // StoreUserSimpleAdapter.
        return new StoreUserSimpleAdapter(null);
    }

    @FragmentScope
    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        // All four arguments are zero, unlike the spacing StoreProductModule passes to the same
        // decoration class.
        return new SpaceItemDecoration(0, 0, 0, 0);
    }

    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(StoreUserContract.View view) {
        // Built from the view's getContext(). Being fragment-scoped, one manager is kept per
        // component.
        return new LinearLayoutManager(view.getContext());
    }
}
