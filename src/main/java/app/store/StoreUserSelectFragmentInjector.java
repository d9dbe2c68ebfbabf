/*
 * Dagger members injector for StoreUserSelectFragment. The constructor captures four providers,
 * and every injectMembers call takes one value from each and writes it into the fragment. The
 * presenter goes through the shared PresenterMembersInjector helper. The adapter, layout manager
 * and item decoration go through the static setters below, which a component can also call
 * separately. Injecting the same fragment again overwrites all four fields with new get results.
 */
package app.store;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.PresenterMembersInjector;
import com.syratix.merchant.mvp.presenter.StoreUserPresenter;
import com.syratix.merchant.mvp.ui.store.adapter.StoreUserSelectAdapter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreUserSelectFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills StoreUserSelectFragment's injected fields (adapter, layoutManager, itemDecoration) from the
 * providers held here.
 */
public final class StoreUserSelectFragmentInjector implements MembersInjector<StoreUserSelectFragment> {
  public final Provider<StoreUserPresenter> presenterProvider;

  /**
   * Bound to the concrete StoreUserSelectAdapter type, not the SupportQuickAdapter used by the
   * simple list fragment.
   */
  public final Provider<StoreUserSelectAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public StoreUserSelectFragmentInjector(
      Provider<StoreUserPresenter> mPresenterProvider,
      Provider<StoreUserSelectAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    // Providers are stored without checks; a null one fails only when its get is called in
    // injectMembers.
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  public static MembersInjector<StoreUserSelectFragment> create(
      Provider<StoreUserPresenter> mPresenterProvider,
      Provider<StoreUserSelectAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    // Returns the injector through the Dagger interface, so callers depend only on injectMembers.
    return new StoreUserSelectFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(StoreUserSelectFragment instance) {
    // Steps run in order, so a failing get stops part way: if the layout manager provider throws,
    // the presenter and adapter are set and itemDecoration keeps its old value.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectAdapter(StoreUserSelectFragment instance, StoreUserSelectAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(StoreUserSelectFragment instance, RecyclerView.LayoutManager layoutManager) {
    // Any RecyclerView.LayoutManager fits, because the field and provider use the general type.
    instance.layoutManager = layoutManager;
  }

  public static void injectItemDecoration(StoreUserSelectFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }
}
