/*
 * Declares the graph for the customer list on CustomerContract. Its CustomerModel resolves to
 * StoreCustomerModel. Static providers build a vertical LinearLayoutManager, a SpaceItemDecoration
 * and a StoreCustomerAdapter, each once per FragmentScope component.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SpaceItemDecoration;
import app.contract.CustomerContract;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreCustomerModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreCustomerAdapter;

/****************************************************
 * 描   述： 顾客列表
 ****************************************************/
@dagger.Module
public abstract class StoreCustomerModule3 {

    @dagger.Binds
    public abstract CustomerContract.CustomerModel bindModel(StoreCustomerModel model);

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RecyclerView.LayoutManager provideLayoutManager(CustomerContract.CustomerView view) {
        // The Context comes from the view's getViewContext().
        return new LinearLayoutManager(view.getViewContext());
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return new SpaceItemDecoration(0, 10, 0, 0);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static SupportQuickAdapter provideAdapter() {
        // The adapter receives null as its constructor argument rather than an initial list.
        return new StoreCustomerAdapter(null);
    }
}
