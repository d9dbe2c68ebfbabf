/*
 * Fills an OrderListFragment's dependencies by pulling one value from each of four providers and
 * assigning it to the fragment. The presenter goes through
 * PresenterMembersInjector.injectPresenter, while the adapter, layout manager and item decoration
 * are written straight into the fragment's fields by the static inject helpers. The providers are
 * kept from construction, so every injectMembers call asks each provider again, and what it gets
 * back depends on how that provider is scoped.
 */
package app.inject.order;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;

import dagger.MembersInjector;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.ui.order.fragment.OrderListFragment;

import javax.inject.Provider;

public final class OrderListMembersInjector implements MembersInjector<OrderListFragment> {
    public final Provider<OrderPresenter> presenterProvider;
    public final Provider<SupportQuickAdapter> adapterProvider;
    public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;
    
    public OrderListMembersInjector(Provider<OrderPresenter> mPresenterProvider, Provider<SupportQuickAdapter> mAdapterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<RecyclerView.ItemDecoration> mItemDecorationProvider){
        this.presenterProvider = mPresenterProvider;
        this.adapterProvider = mAdapterProvider;
        this.layoutManagerProvider = mLayoutManagerProvider;
        this.itemDecorationProvider = mItemDecorationProvider;
    }
    @Override
     public void injectMembers(OrderListFragment instance) {
        // The presenter is set first; the provider's value is cast to OrderPresenter before it is
        // handed to the shared helper.
        PresenterMembersInjector.injectPresenter(instance,(OrderPresenter)this.presenterProvider.get());
        injectAdapter(instance,this.adapterProvider.get());
        injectLayoutManager(instance,this.layoutManagerProvider.get());
        injectItemDecoration(instance,this.itemDecorationProvider.get());
    }
    
    public static MembersInjector<OrderListFragment> create(Provider<OrderPresenter> mPresenterProvider, Provider<SupportQuickAdapter> mAdapterProvider, Provider<RecyclerView.LayoutManager> mLayoutManagerProvider, Provider<RecyclerView.ItemDecoration> mItemDecorationProvider){
        return new OrderListMembersInjector(mPresenterProvider,mAdapterProvider,mLayoutManagerProvider,mItemDecorationProvider);
    }
    
    /**
     * Each static helper only assigns one field, so a caller can set that single dependency
     * without the other providers; passing null simply stores null.
     */
    public static  void injectAdapter(OrderListFragment instance, SupportQuickAdapter mAdapter){
        instance.adapter = mAdapter;
    }
    
    public static  void injectItemDecoration(OrderListFragment instance, RecyclerView.ItemDecoration mItemDecoration){
        instance.itemDecoration = mItemDecoration;
    }
    
    public static  void injectLayoutManager(OrderListFragment instance, RecyclerView.LayoutManager mLayoutManager){
        instance.layoutManager = mLayoutManager;
    }
}
