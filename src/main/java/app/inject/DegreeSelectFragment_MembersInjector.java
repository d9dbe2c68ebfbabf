/*
 * Fills a DegreeSelectFragment with a presenter, a DegreeAdapter and a layout manager taken from
 * three providers on each injectMembers call. The presenter goes through PresenterMembersInjector
 * and the other two are written directly into fragment fields, which must therefore be public
 * since the fragment is in another package. create builds the same injector as the constructor,
 * and the static inject methods allow setting one field alone.
 */
package app.inject;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;

import dagger.MembersInjector;

import com.syratix.merchant.mvp.presenter.ProductCreatePresenter;
import com.syratix.merchant.mvp.ui.product.adapter.DegreeAdapter;
import com.syratix.merchant.mvp.ui.product.fragment.attr.DegreeSelectFragment;

import javax.inject.Provider;

public final class DegreeSelectFragment_MembersInjector implements MembersInjector<DegreeSelectFragment> {
  public final Provider<ProductCreatePresenter> presenterProvider;

  public final Provider<DegreeAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public DegreeSelectFragment_MembersInjector(Provider<ProductCreatePresenter> mPresenterProvider,
      Provider<DegreeAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
  }

  @Override
  public void injectMembers(DegreeSelectFragment instance) {
    // The presenter is set first, then adapter and layout manager; a throwing provider leaves the
    // later fields unset.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  public static MembersInjector<DegreeSelectFragment> create(
      Provider<ProductCreatePresenter> mPresenterProvider,
      Provider<DegreeAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new DegreeSelectFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  public static void injectAdapter(DegreeSelectFragment instance, DegreeAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectLayoutManager(DegreeSelectFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    // Accepts any RecyclerView.LayoutManager, so the binding decides whether the list is linear,
    // grid or otherwise.
    instance.layoutManager = mLayoutManager;
  }
}
