/*
 * Declares the dependencies of a StoreOrderContract screen: a vertical LinearLayoutManager and a
 * TipDialog, both built from the view's context, a SpaceItemDecoration, an
 * OrderConsignListAdapter, and OrderModel bound as the contract's model. Each @Provides method is
 * fragment-scoped, so one component reuses the same instance per type.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SpaceItemDecoration;
import app.contract.StoreOrderContract;
import dialog.TipDialog;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.OrderModel;
import com.syratix.merchant.mvp.ui.order.adapter.OrderConsignListAdapter;

import com.jess.arms.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class OrderConsignModule {
    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(StoreOrderContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    @FragmentScope
    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        // Only the second and fourth spacing arguments are non-zero, both 5.
        return new SpaceItemDecoration(0,5,0,5);
    }

    @Binds
    public abstract StoreOrderContract.Model bindModel(OrderModel model);

    @FragmentScope
    @Provides
    public static SupportQuickAdapter provideAdapter(){
        return new OrderConsignListAdapter(null);
    }

    @FragmentScope
    @Provides
    public static TipDialog provideProgressDialog(StoreOrderContract.View view) {
        // Both the builder and the text lookup use the view's context; the string comes from
        // R.string.dialog_loading.
        return new TipDialog.TypeBuilder(view.getContext())
                .setType(1)
                .setText(view.getContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
}
