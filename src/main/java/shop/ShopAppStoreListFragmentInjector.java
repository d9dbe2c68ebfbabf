/*
 * Injects a ShopAppStoreListFragment. Its ShopAppStorePresenter is handed to
 * PresenterMembersInjector, while the adapter, layout manager and item decoration are written
 * straight into the fragment's fields by the setters here. Each injectMembers call asks every
 * provider for one object, so injecting the same fragment twice replaces all four values with
 * whatever the providers return the second time.
 */
package shop;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.PresenterMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.ShopAppStorePresenter;
import com.syratix.merchant.mvp.ui.shop.fragment.ShopAppStoreListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ShopAppStoreListFragment's injected fields (adapter, layoutManager, itemDecoration) from
 * the providers held here.
 */
public final class ShopAppStoreListFragmentInjector implements MembersInjector<ShopAppStoreListFragment> {
  public final Provider<ShopAppStorePresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * No null checks here; a missing provider surfaces as a NullPointerException on the first
   * injectMembers call.
   */
  public ShopAppStoreListFragmentInjector(
      Provider<ShopAppStorePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  /**
   * Static factory taking the constructor's arguments in the same order; it returns the interface
   * type.
   */
  public static MembersInjector<ShopAppStoreListFragment> create(
      Provider<ShopAppStorePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new ShopAppStoreListFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(ShopAppStoreListFragment instance) {
    // The presenter is injected before any list piece, so it is already set when the adapter,
    // layout manager and item decoration are written.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectAdapter(ShopAppStoreListFragment instance, SupportQuickAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(ShopAppStoreListFragment instance, RecyclerView.LayoutManager layoutManager) {
    // Replaces any layout manager the fragment already holds; null is stored as given.
    instance.layoutManager = layoutManager;
  }

  public static void injectItemDecoration(ShopAppStoreListFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }
}
