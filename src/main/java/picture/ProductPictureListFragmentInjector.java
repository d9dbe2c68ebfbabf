/*
 * Dagger member injector for the product picture list fragment. create keeps four providers, and
 * injectMembers pulls one value from each. It passes the presenter to BaseFragmentMembersInjector
 * and hands the adapter, layout manager and decoration to the static setters below. The providers
 * are the injector's only state, and they are final. No argument is checked for null before
 * injectMembers uses it.
 */
package picture;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.BaseFragmentMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreProductPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductPictureListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ProductPictureListFragment's injected fields (productAdapter, layoutManager,
 * itemDecoration) from the providers held here.
 */
public final class ProductPictureListFragmentInjector implements MembersInjector<ProductPictureListFragment> {
  /**
   * The presenter type is StoreProductPresenter. Whether get returns a new presenter or a shared
   * one is decided by the component's scoping, not here.
   */
  public final Provider<StoreProductPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  /**
   * A LayoutManager can belong to only one RecyclerView at a time, so each fragment needs its own
   * instance from this provider.
   */
  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Stores the providers without calling get, so nothing is created until injectMembers.
   */
  public ProductPictureListFragmentInjector(
      Provider<StoreProductPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  /**
   * Does the same as the constructor, but the return type is the MembersInjector interface.
   */
  public static MembersInjector<ProductPictureListFragment> create(
      Provider<StoreProductPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new ProductPictureListFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(ProductPictureListFragment instance) {
    // Fields are filled in a fixed order, and a throwing get stops the call with the later fields
    // untouched.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectAdapter(ProductPictureListFragment instance, SupportQuickAdapter productAdapter) {
    // The target field is productAdapter, not adapter. This write needs that field to be public,
    // because the fragment is in another package.
    instance.productAdapter = productAdapter;
  }

  public static void injectLayoutManager(ProductPictureListFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectItemDecoration(ProductPictureListFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }
}
