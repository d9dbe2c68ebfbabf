/*
 * Dagger module for a fragment-scoped product movement list: it builds the loading dialog, list
 * adapter, spacing decoration and layout manager the list needs, and binds MovementModel as the
 * ProductMovementContract Model.
 */
package app.di;

import com.jess.arms.di.scope.FragmentScope;
import adapter.SpaceItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.contract.ProductMovementContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.MovementModel;
import com.syratix.merchant.mvp.ui.store.adapter.ProductListAdapter;
import dialog.TipDialog;

@Module
public abstract class ProductListModule2 {

	@FragmentScope
	@Provides
	public static TipDialog provideLoadingDialog(ProductMovementContract.View view) {
		return new TipDialog.TypeBuilder(view.getContext())
				.setType(1)
				.setText(view.getContext().getResources().getString(R.string.dialog_loading))
				.buildCancelable(false);
	}

	@FragmentScope
	@Provides
	public static SupportQuickAdapter provideProductListAdapter() {
		return new ProductListAdapter(null);
	}

	@FragmentScope
	@Provides
	public static RecyclerView.ItemDecoration provideSpacingItemDecoration() {
		return new SpaceItemDecoration(16, 10, 16, 10);
	}

	@FragmentScope
	@Provides
	public static RecyclerView.LayoutManager provideLinearLayoutManager(ProductMovementContract.View view) {
		// LinearLayoutManager(context) defaults to a vertical, non-reversed layout.
		return new LinearLayoutManager(view.getContext());
	}

	/**
	 * Requests for ProductMovementContract.Model receive the MovementModel binding, which Dagger
	 * must be able to construct.
	 */
	@Binds
	public abstract ProductMovementContract.Model bindMovementSubcomponent(MovementModel model);
}
