/*
 * Dagger module for a fragment-scoped warehouse list: it provides the list adapter, a spacing
 * decoration and a layout manager built from the WarehouseContract.View, and binds
 * StoreWarehouseModel as that contract's Model.
 */
package app.di;

import com.jess.arms.di.scope.FragmentScope;
import adapter.SpaceItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.contract.WarehouseContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreWarehouseModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreWarehouseAdapter;

@Module
public abstract class StoreWarehouseModule3 {

	@FragmentScope
	@Provides
	public static SupportQuickAdapter provideStoreWarehouseAdapter() {
		return new StoreWarehouseAdapter(null);
	}

	@FragmentScope
	@Provides
	public static RecyclerView.ItemDecoration provideSpacingItemDecoration() {
		return new SpaceItemDecoration(0, 10, 0, 0);
	}

	@FragmentScope
	@Provides
	public static RecyclerView.LayoutManager provideLinearLayoutManager(WarehouseContract.View view) {
		// LinearLayoutManager(context) defaults to vertical, non-reversed order.
		return new LinearLayoutManager(view.getContext());
	}

	/**
	 * Requests for WarehouseContract.Model resolve to StoreWarehouseModel, which Dagger must be
	 * able to construct.
	 */
	@Binds
	public abstract WarehouseContract.Model bindStoreWarehouseSubcomponent(StoreWarehouseModel model);
}
