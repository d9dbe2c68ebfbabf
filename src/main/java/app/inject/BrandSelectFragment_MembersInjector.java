/*
 * Fills a BrandSelectFragment's dependencies from four providers: the presenter goes through
 * PresenterMembersInjector, while the adapter, linear layout manager and item decoration are
 * written straight into the fragment's fields. Each injectMembers call asks every provider again,
 * so whether two fragments share these objects depends on how the providers are bound. The static
 * inject methods let one field be set on its own, and create is a factory that does the same as
 * the constructor.
 */
package app.inject;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;

import dagger.MembersInjector;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.ProductCreatePresenter;
import com.syratix.merchant.mvp.ui.product.fragment.attr.BrandSelectFragment;

import javax.inject.Provider;

public final class BrandSelectFragment_MembersInjector implements MembersInjector<BrandSelectFragment> {
  public final Provider<ProductCreatePresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<LinearLayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public BrandSelectFragment_MembersInjector(Provider<ProductCreatePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  @Override
  public void injectMembers(BrandSelectFragment instance) {
    // Dependencies are assigned in this fixed order; if a provider's get throws, every field after
    // it stays unset.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  public static MembersInjector<BrandSelectFragment> create(
      Provider<ProductCreatePresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new BrandSelectFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  public static void injectAdapter(BrandSelectFragment instance, SupportQuickAdapter mAdapter) {
    // The fragment lives in another package, so the adapter, layoutManager and itemDecoration
    // fields must be public for these direct assignments to compile.
    instance.adapter = mAdapter;
  }

  public static void injectItemDecoration(BrandSelectFragment instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    // Any RecyclerView.ItemDecoration can be bound here; the field is not tied to one decoration
    // class.
    instance.itemDecoration = mItemDecoration;
  }

  public static void injectLayoutManager(BrandSelectFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }
}
