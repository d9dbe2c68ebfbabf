/*
 * Declares the Dagger bindings for the order product manage screen. OrderModel answers requests
 * for the model interface, and the dialog, layout manager and permissions providers each take the
 * StoreOrderContract.View. Every provider is marked @FragmentScope.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.OrderModel;
import com.syratix.merchant.mvp.ui.order.adapter.OrderProductManageAdapter;

import com.jess.arms.di.scope.FragmentScope;
import adapter.SpaceItemDecoration;
import app.contract.StoreOrderContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dialog.TipDialog;

/**
 * Providers for the order product manage screen. The dialog and layout manager use getContext(),
 * while permissions use the FragmentActivity.
 */
@Module
public abstract class OrderProductManageModule {


  /**
   * Any request for StoreOrderContract.Model receives the injected OrderModel; Dagger generates
   * the mapping, so no body is needed.
   */
  @Binds
  public abstract StoreOrderContract.Model bindBuilder(OrderModel model);


  @FragmentScope
  @Provides
  public static TipDialog loadingDialog(StoreOrderContract.View view) {
    // Same loading dialog setup as the other screens, built from getContext().
    return new TipDialog
      .TypeBuilder(view.getContext())
      .setType(1)
      .setText(view.getContext().getResources().getString(R.string.dialog_loading))
      .buildCancelable(false);
  }

  @FragmentScope
  @Provides
  public static OrderProductManageAdapter orderProductManageAdapter() {
    return new OrderProductManageAdapter(null);
  }

  @FragmentScope
  @Provides
  public static RecyclerView.ItemDecoration itemDecoration() {
    // Uses the same four zero arguments as StoreFollowerModule and StoreUserSelectModule;
    // ItemDecorationFactory9 reaches it.
    return new SpaceItemDecoration(0, 0, 0, 0);
  }

  @FragmentScope
  @Provides
  public static RecyclerView.LayoutManager layoutManager(StoreOrderContract.View view) {
    return new LinearLayoutManager(view.getContext());
  }

  @FragmentScope
  @Provides
  public static RxPermissions rxPermissions(StoreOrderContract.View view) {
    // RxPermissions is constructed from an activity rather than a plain Context, so this provider
    // is the only one here that uses getFragmentActivity().
    return new RxPermissions(view.getFragmentActivity());
  }
}
