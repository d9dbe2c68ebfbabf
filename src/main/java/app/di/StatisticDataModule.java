/*
 * Dagger module for the store statistics fragment: binds StoreUserProfileContract.Model to
 * StoreStatisticDataModel and provides, per fragment scope, a StatisticDataAdapter exposed as
 * SupportQuickAdapter, a SpaceItemDecoration and a LinearLayoutManager built from the view's
 * context.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import app.contract.StoreUserProfileContract;
import adapter.SpaceItemDecoration;
import com.jess.arms.di.scope.FragmentScope;
import com.syratix.merchant.mvp.model.StoreStatisticDataModel;
import com.syratix.merchant.mvp.ui.store.adapter.StatisticDataAdapter;

@dagger.Module
public abstract class StatisticDataModule {
    @dagger.Binds
    public abstract StoreUserProfileContract.Model bindStatisticDataView(StoreStatisticDataModel statisticDataModel);

    @FragmentScope
    @dagger.Provides
    public static SupportQuickAdapter provideStatisticAdapter() {
        // Returned as the general SupportQuickAdapter type, so injection points must ask for
        // SupportQuickAdapter, not StatisticDataAdapter.
        return new StatisticDataAdapter(null);
    }

    @FragmentScope
    @dagger.Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        // All four constructor arguments are 0.
        return new SpaceItemDecoration(0, 0, 0, 0);
    }

    @FragmentScope
    @dagger.Provides
    public static RecyclerView.LayoutManager provideLayoutManager(StoreUserProfileContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }
}
