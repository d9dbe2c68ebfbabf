/*
 * Dagger module for a fragment-scoped order screen: it builds a loading TipDialog and an
 * RxPermissions helper from the StoreOrderContract.View, and binds OrderModel as the contract's
 * Model.
 */
package app.di;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.StoreOrderContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.OrderModel;
import dialog.TipDialog;

@Module
public abstract class OrderModule2 {

	@FragmentScope
	@Provides
	public static TipDialog provideLoadingDialog(StoreOrderContract.View view) {
		// The text is read from the view's context resources, so it follows the localized
		// dialog_loading string.
		return new TipDialog.TypeBuilder(view.getContext())
				.setType(1)
				.setText(view.getContext().getResources().getString(R.string.dialog_loading))
				.buildCancelable(false);
	}

	@FragmentScope
	@Provides
	public static RxPermissions provideRxPermissions(StoreOrderContract.View view) {
		// Permissions are requested through the view's FragmentActivity rather than the fragment.
		return new RxPermissions(view.getFragmentActivity());
	}

	@Binds
	public abstract StoreOrderContract.Model bindOrderSubcomponent(OrderModel model);
}
