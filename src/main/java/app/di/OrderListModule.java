/*
 * Dagger module for the store order list. It binds OrderModel as StoreOrderContract.Model and
 * provides fragment-scoped list pieces: an OrderListAdapter, a SpaceItemDecoration(0, 5, 0, 5), a
 * LinearLayoutManager and a loading TipDialog. The last two are built from the view's context.
 * OrderAdapterFactoryB and ItemDecorationFactoryE call its static methods directly, bypassing any
 * scoping.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.OrderModel;
import com.syratix.merchant.mvp.ui.order.adapter.OrderListAdapter;

import adapter.SpaceItemDecoration;
import app.contract.StoreOrderContract;
import dialog.TipDialog;

@dagger.Module
public abstract class OrderListModule {

    /**
     * Requests for StoreOrderContract.Model resolve to OrderModel.
     */
    @dagger.Binds
    public abstract StoreOrderContract.Model orderSubcomponentBuilder(OrderModel model);

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static SupportQuickAdapter provideOrderListAdapter() {
        // The adapter is created with null passed as its constructor argument.
        return new OrderListAdapter(null);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return new SpaceItemDecoration(0, 5, 0, 5);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RecyclerView.LayoutManager provideLayoutManager(StoreOrderContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static TipDialog provideLoadingDialog(StoreOrderContract.View view) {
        // Unlike the login dialog, this one and its text both come from getContext() rather than
        // from a host activity.
        return new TipDialog.TypeBuilder(view.getContext())
                .setType(1)
                .setText(view.getContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
}
