/*
 * Dagger module for a fragment-scoped sales approach list: it supplies the list adapter, a
 * decoration with all spacing values 0 and a vertical layout manager, and binds
 * StoreSalesApproachModel as the SalesApproachContract Model.
 */
package app.di;

import com.jess.arms.di.scope.FragmentScope;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import adapter.SpaceItemDecoration;
import app.contract.SalesApproachContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreSalesApproachModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreSalesApproachSimpleAdapter;

@Module
public abstract class SalesApproachModule3 {

	@FragmentScope
	@Provides
	public static SupportQuickAdapter provideSalesApproachAdapter() {
		return new StoreSalesApproachSimpleAdapter(null);
	}

	@FragmentScope
	@Provides
	public static RecyclerView.ItemDecoration provideNoSpacingItemDecoration() {
		return new SpaceItemDecoration(0, 0, 0, 0);
	}

	@FragmentScope
	@Provides
	public static RecyclerView.LayoutManager provideLinearLayoutManager(SalesApproachContract.View view) {
		// LinearLayoutManager(context) uses vertical orientation by default.
		return new LinearLayoutManager(view.getContext());
	}

	/**
	 * SalesApproachContract.Model requests resolve to StoreSalesApproachModel, which Dagger must
	 * be able to construct.
	 */
	@Binds
	public abstract SalesApproachContract.Model bindSalesApproachSubcomponent(StoreSalesApproachModel model);
}
