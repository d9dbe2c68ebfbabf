/*
 * Bindings for the store warehouse list. WarehouseContract.Model maps to StoreWarehouseModel.
 * Providers build a StoreWarehouseSimpleAdapter exposed as SupportQuickAdapter, a spacing
 * decoration with all arguments zero, and a vertical LinearLayoutManager from the view's context.
 * Each provider is fragment-scoped, so one component reuses a single instance of each.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreWarehouseModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreWarehouseSimpleAdapter;

import app.contract.WarehouseContract;
import adapter.SpaceItemDecoration;

@dagger.Module
public abstract class StoreWarehouseModule {
  /**
   * Requests for the contract model receive the StoreWarehouseModel that Dagger builds.
   */
  @dagger.Binds
  public abstract WarehouseContract.Model bindStoreWarehouseComponent(StoreWarehouseModel model);

  /**
   * WarehouseAdapterFactory calls this method directly, and each call builds a new adapter with a
   * null argument.
   */
  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static SupportQuickAdapter provideWarehouseAdapter() {
    return new StoreWarehouseSimpleAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static RecyclerView.ItemDecoration provideSpacingDecoration() {
    // Same all-zero spacing as in StoreRoleModule.
    return new SpaceItemDecoration(0, 0, 0, 0);
  }

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static RecyclerView.LayoutManager provideLinearLayoutManager(WarehouseContract.View view) {
    // The only provider here that needs the view, and only for its context.
    return new LinearLayoutManager(view.getContext());
  }
}
