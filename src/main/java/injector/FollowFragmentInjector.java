/*
 * Fills a follow-list fragment with its presenter and the three RecyclerView parts it uses:
 * adapter, item decoration and layout manager. The constructor or create stores one provider per
 * dependency. injectMembers then calls get() on each in turn and assigns the result. The presenter
 * goes to a shared base-fragment helper and the rest to the static inject methods here. Those
 * static methods only write the matching field, so they can also set a single field directly.
 */
package injector;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.MainFollowPresenter;
import com.syratix.merchant.mvp.ui.main.fragment.FollowFragment;

import javax.inject.Provider;

import app.base2.BaseFragmentMembersInjector;

public final class FollowFragmentInjector implements MembersInjector<FollowFragment> {

    /**
     * Final and set once in the constructor. No provider is checked for null here, so a null one
     * fails only when injectMembers calls it.
     */
    public final Provider<MainFollowPresenter> presenterProvider;

    public final Provider<SupportQuickAdapter> adapterProvider;

    public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

    public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    public FollowFragmentInjector(
            Provider<MainFollowPresenter> mPresenterProvider,
            Provider<SupportQuickAdapter> mAdapterProvider,
            Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
        this.presenterProvider = mPresenterProvider;
        this.adapterProvider = mAdapterProvider;
        this.itemDecorationProvider = mItemDecorationProvider;
        this.layoutManagerProvider = mLayoutManagerProvider;
    }

    @Override
    public void injectMembers(FollowFragment instance) {
        // The order is presenter, adapter, decoration, layout manager. If one get() throws, the
        // fields after it stay unset.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        injectItemDecoration(instance, itemDecorationProvider.get());
        injectLayoutManager(instance, layoutManagerProvider.get());
    }

    public static MembersInjector<FollowFragment> create(
            Provider<MainFollowPresenter> mPresenterProvider,
            Provider<SupportQuickAdapter> mAdapterProvider,
            Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
            Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
        return new FollowFragmentInjector(
                mPresenterProvider, mAdapterProvider, mItemDecorationProvider, mLayoutManagerProvider);
    }

    public static void injectAdapter(FollowFragment instance, SupportQuickAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectItemDecoration(
            FollowFragment instance, RecyclerView.ItemDecoration itemDecoration) {
        instance.itemDecoration = itemDecoration;
    }

    public static void injectLayoutManager(FollowFragment instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

}
