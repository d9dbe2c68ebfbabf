/*
 * Dagger module for a fragment-scoped product date screen built on ProductSearchContract: it
 * supplies the list pieces and the dialog and permission helpers, each derived from the view where
 * a Context or activity is needed, and binds StoreProductModel as the contract's Model.
 */
package app.di;

import com.jess.arms.di.scope.FragmentScope;
import adapter.SpaceItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.contract.ProductSearchContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreProductModel;
import com.syratix.merchant.mvp.ui.store.adapter.ProductDateAdapter;
import dialog.TipDialog;

@Module
public abstract class ProductDateModule {

	@FragmentScope
	@Provides
	public static TipDialog provideLoadingDialog(ProductSearchContract.View view) {
		return new TipDialog.TypeBuilder(view.getContext())
				.setType(1)
				.setText(view.getContext().getResources().getString(R.string.dialog_loading))
				.buildCancelable(false);
	}

	@FragmentScope
	@Provides
	public static SupportQuickAdapter provideProductDateAdapter() {
		return new ProductDateAdapter(null);
	}

	@FragmentScope
	@Provides
	public static RecyclerView.ItemDecoration provideSpacingItemDecoration() {
		return new SpaceItemDecoration(0, 10, 0, 10);
	}

	@FragmentScope
	@Provides
	public static RecyclerView.LayoutManager provideLinearLayoutManager(ProductSearchContract.View view) {
		// LinearLayoutManager(context) lays items out vertically and not reversed by default.
		return new LinearLayoutManager(view.getContext());
	}

	@FragmentScope
	@Provides
	public static RxPermissions provideRxPermissions(ProductSearchContract.View view) {
		// Permission requests go through the host activity, not the fragment.
		return new RxPermissions(view.getHostActivity());
	}

	/**
	 * Requests for ProductSearchContract.Model receive StoreProductModel, which Dagger must be
	 * able to construct.
	 */
	@Binds
	public abstract ProductSearchContract.Model bindStoreProductSubcomponent(StoreProductModel model);
}
