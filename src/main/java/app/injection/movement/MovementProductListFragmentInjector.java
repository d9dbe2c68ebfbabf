/*
 * Prepares a MovementProductListFragment by injecting its presenter plus the adapter, layout
 * manager and item decoration its list needs; unlike the create-product injector, there is no
 * loading dialog. The four providers kept from construction are each read once in injectMembers.
 * The presenter goes to PresenterMembersInjector.injectPresenter, and the other three go to public
 * static setters that assign the fragment's fields.
 */
package app.injection.movement;

import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.MovementPresenter;
import com.syratix.merchant.mvp.ui.movement.fragment.MovementProductListFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.base2.PresenterMembersInjector;

public final class MovementProductListFragmentInjector implements MembersInjector<MovementProductListFragment> {
    public final Provider<MovementPresenter> presenterProvider;

    /**
     * Whatever this provider returns is what the fragment's adapter field will hold.
     */
    public final Provider<SupportQuickAdapter> adapterProvider;

    public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

    public MovementProductListFragmentInjector(Provider<MovementPresenter> mPresenterProvider,
                                               Provider<SupportQuickAdapter> mAdapterProvider,
                                               Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
                                               Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
        this.presenterProvider = mPresenterProvider;
        this.adapterProvider = mAdapterProvider;
        this.layoutManagerProvider = mLayoutManagerProvider;
        this.itemDecorationProvider = mItemDecorationProvider;
    }

    @Override
    public void injectMembers(MovementProductListFragment instance) {
        // The order is presenter, adapter, layout manager, then item decoration. Each value is
        // requested from its provider here, for this instance only.
        PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectLayoutManager(instance, layoutManagerProvider.get());
        injectItemDecoration(instance, itemDecorationProvider.get());
    }

    public static MembersInjector<MovementProductListFragment> create(
            Provider<MovementPresenter> mPresenterProvider,
            Provider<SupportQuickAdapter> mAdapterProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
            Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
        // The arguments reach the constructor in the same order as create's parameters.
        return new MovementProductListFragmentInjector(mPresenterProvider, mAdapterProvider,
            mLayoutManagerProvider, mItemDecorationProvider);
    }

    public static void injectAdapter(MovementProductListFragment instance,
                                     SupportQuickAdapter mAdapter) {
        instance.adapter = mAdapter;
    }

    public static void injectLayoutManager(MovementProductListFragment instance,
                                           RecyclerView.LayoutManager mLayoutManager) {
        instance.layoutManager = mLayoutManager;
    }

    /**
     * Only assigns the field; the decoration is not added to any RecyclerView by this method.
     */
    public static void injectItemDecoration(MovementProductListFragment instance,
                                            RecyclerView.ItemDecoration mItemDecoration) {
        instance.itemDecoration = mItemDecoration;
    }
}
