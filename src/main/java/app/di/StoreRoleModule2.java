/*
 * Dagger module for the store-role list: binds StoreRoleContract.Model to StoreRoleModel and
 * provides a StoreRoleAdapter typed as SupportQuickAdapter, a SpaceItemDecoration and a
 * LinearLayoutManager, each at FragmentScope.
 */
package app.di;

import adapter.SpaceItemDecoration;
import com.jess.arms.di.scope.FragmentScope;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.contract.StoreRoleContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreRoleModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreRoleAdapter;

@Module
public abstract class StoreRoleModule2 {

    @Binds
    public abstract StoreRoleContract.Model bindBuilder(StoreRoleModel model);

    @FragmentScope
    @Provides
    public static SupportQuickAdapter provideSupportQuickAdapter() {
        // StoreRoleAdapter is returned under the SupportQuickAdapter type, which
        // SupportQuickAdapterFactory3 exposes.
        return new StoreRoleAdapter(null);
    }

    @FragmentScope
    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        // Only the second argument is non-zero (10); the other three are 0.
        return new SpaceItemDecoration(0, 10, 0, 0);
    }

    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(StoreRoleContract.View view) {
        // LinearLayoutManager defaults to vertical orientation; it is built on the view's context.
        RecyclerView.LayoutManager layoutManager = new  LinearLayoutManager(view.getContext());
        return layoutManager;
    }

}
