/*
 * Dagger module for the user follow fragment: binds UserStoreContract.Model to MainFollowModel and
 * provides, per fragment scope, a UserFollowAdapter exposed as SupportQuickAdapter, a
 * SpaceItemDecoration with all four arguments 0, and a LinearLayoutManager from the view's
 * getContext().
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import app.contract.UserStoreContract;
import adapter.SpaceItemDecoration;
import com.jess.arms.di.scope.FragmentScope;
import com.syratix.merchant.mvp.model.MainFollowModel;
import com.syratix.merchant.mvp.ui.main.adapter.UserFollowAdapter;

@dagger.Module
public abstract class UserFollowModule {
    @dagger.Binds
    public abstract UserStoreContract.Model bindMainFollowView(MainFollowModel statisticDataModel);

    @FragmentScope
    @dagger.Provides
    public static SupportQuickAdapter provideUserFollowAdapter() {
        return new UserFollowAdapter(null);
    }

    @FragmentScope
    @dagger.Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return new SpaceItemDecoration(0, 0, 0, 0);
    }

    @FragmentScope
    @dagger.Provides
    public static RecyclerView.LayoutManager provideLayoutManager(UserStoreContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }
}
