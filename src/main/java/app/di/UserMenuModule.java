/*
 * Dagger module for a UserMenuContract view. It binds the Model to MainStoreModel and supplies a
 * UserMenuAdapter, a SpaceItemDecoration, a vertical LinearLayoutManager on the view's context and
 * a BannerImageAdapter typed as the banner library's BannerAdapter, each once per fragment scope.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.mvp.model.MainStoreModel;
import com.syratix.merchant.mvp.ui.main.adapter.UserMenuAdapter;
import com.youth.banner.adapter.BannerAdapter;

import adapter.SpaceItemDecoration;
import app.contract.UserMenuContract;
import com.jess.arms.di.scope.FragmentScope;
import app.home.BannerImageAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class UserMenuModule {
    @Binds
    public abstract UserMenuContract.Model bindPresenter(MainStoreModel model);

    @FragmentScope
    @Provides
    public static UserMenuAdapter provideAdapter() {
        // Provided as the concrete UserMenuAdapter, not as SupportQuickAdapter, so injection sites
        // must request that type.
        return new UserMenuAdapter(null);
    }

    @FragmentScope
    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return new SpaceItemDecoration(10, 5, 10, 5);
    }

    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(UserMenuContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }
    
    @FragmentScope
    @Provides
    public static BannerAdapter provideBannerAdapter() {
        return new BannerImageAdapter(null);
    }
}
