/*
 * Declares the list wiring of a CustomerContract.CustomerView screen: a vertical
 * LinearLayoutManager from the view's getViewContext(), a SpaceItemDecoration, a
 * StoreCustomerSimpleAdapter, and StoreCustomerModel bound as CustomerContract.CustomerModel. The
 * three @Provides results are fragment-scoped, so one component reuses each instance.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.CustomerContract;
import adapter.SpaceItemDecoration;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreCustomerModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreCustomerSimpleAdapter;

import com.jess.arms.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class StoreCustomerModule {
    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(CustomerContract.CustomerView view) {
        return new LinearLayoutManager(view.getViewContext());
    }

    @FragmentScope
    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return new SpaceItemDecoration(0,0,0,0);
    }

    /**
     * Requests for CustomerContract.CustomerModel receive StoreCustomerModel; no body is needed.
     */
    @Binds
    public abstract CustomerContract.CustomerModel bindModel(StoreCustomerModel model);

    @FragmentScope
    @Provides
    public static SupportQuickAdapter provideAdapter(){
        return new StoreCustomerSimpleAdapter(null);
    }
}
