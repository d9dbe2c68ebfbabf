/*
 * Provides the store follower list's dependencies at @FragmentScope. The providers supply a
 * StoreFollowerAdapter exposed as SupportQuickAdapter, an all-zero SpaceItemDecoration and a
 * LinearLayoutManager built from the follower view.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreFollowerModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreFollowerAdapter;

import com.jess.arms.di.scope.FragmentScope;
import adapter.SpaceItemDecoration;
import app.contract.FollowerContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class StoreFollowerModule {


  /**
   * Requests for FollowerContract.FollowerModel receive StoreFollowerModel.
   */
  @Binds
  public abstract FollowerContract.FollowerModel bindBuilder(StoreFollowerModel model);


  @FragmentScope
  @Provides
  public static SupportQuickAdapter storeFollowerAdapter() {
    // PrinterAdapterModule and UserPosterModule also return SupportQuickAdapter, so only one of
    // these modules can be installed in the same Dagger component without a duplicate binding.
    return new StoreFollowerAdapter(null);
  }

  @FragmentScope
  @Provides
  public static RecyclerView.ItemDecoration itemDecoration() {
    return new SpaceItemDecoration(0, 0, 0, 0);
  }

  @FragmentScope
  @Provides
  public static RecyclerView.LayoutManager layoutManager(FollowerContract.FollowerView view) {
    // Built from getViewContext() of the follower view.
    return new LinearLayoutManager(view.getViewContext());
  }
}
