/*
 * Declares the graph for the StoreOrderContract screen. Its Model resolves to OrderModel, and
 * static providers build a loading TipDialog, a LinearLayoutManager, an OrderPaymentTypeAdapter, a
 * SpaceItemDecoration and an RxPermissions helper. Every provider except the adapter and the
 * decoration reads from the injected StoreOrderContract.View; those two need no input.
 * FragmentScope on each provider means one instance per scoped component.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SpaceItemDecoration;
import app.contract.StoreOrderContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.OrderModel;
import com.syratix.merchant.mvp.ui.order.adapter.OrderPaymentTypeAdapter;
import dialog.TipDialog;

@dagger.Module
public abstract class OrderPaymentModule {

    @dagger.Binds
    public abstract StoreOrderContract.Model bindModel(OrderModel model);

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static TipDialog provideLoadingDialog(StoreOrderContract.View view) {
        return new TipDialog.TypeBuilder(view.getContext())
                .setType(1)
                .setText(view.getContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RecyclerView.LayoutManager provideLayoutManager(StoreOrderContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static OrderPaymentTypeAdapter provideAdapter() {
        return new OrderPaymentTypeAdapter(null);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return new SpaceItemDecoration(0, 0, 0, 0);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RxPermissions provideRxPermissions(StoreOrderContract.View view) {
        // This uses the view's FragmentActivity, not its Context, so the view must be able to
        // return that activity when this binding is first requested.
        return new RxPermissions(view.getFragmentActivity());
    }
}
