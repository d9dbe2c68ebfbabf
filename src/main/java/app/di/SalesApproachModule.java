/*
 * Dagger module for a SalesApproachContract view. It binds the Model to StoreSalesApproachModel
 * and supplies a StoreSalesApproachAdapter, a zero-spacing SpaceItemDecoration and a vertical
 * LinearLayoutManager, each kept once per fragment scope.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreSalesApproachModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreSalesApproachAdapter;

import adapter.SpaceItemDecoration;
import app.contract.SalesApproachContract;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SalesApproachModule {
    @Binds
    public abstract SalesApproachContract.Model bindPresenter(StoreSalesApproachModel model);

    @FragmentScope
    @Provides
    public static SupportQuickAdapter provideAdapter() {
        // Static because the abstract module, which holds a @Binds method, is never instantiated
        // by Dagger.
        return new StoreSalesApproachAdapter(null);
    }

    @FragmentScope
    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        // All four spacing values are 0.
        return new SpaceItemDecoration(0, 0, 0, 0);
    }

    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(SalesApproachContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }
}
