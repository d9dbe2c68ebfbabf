/*
 * Injects a ProductDateListFragment with six objects: the presenter through
 * BaseFragmentMembersInjector, then the list adapter, layout manager, item decoration, an
 * RxPermissions and a TipDialog through the static setters. The names do not match the fields one
 * to one: the adapter lands in productAdapter, and the TipDialog drawn from imageLoaderProvider is
 * written by injectImageLoader into loadingDialog. The providers are fixed at construction, and
 * each injectMembers call draws one object from each, in the order the calls appear.
 */
package storeinject;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.BaseFragmentMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreProductPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.product.ProductDateListFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills ProductDateListFragment's injected fields (productAdapter, layoutManager, itemDecoration,
 * permissions, loadingDialog) from the providers held here.
 */
public final class ProductDateListFragmentInjector implements MembersInjector<ProductDateListFragment> {
  public final Provider<StoreProductPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public final Provider<RxPermissions> permissionsProvider;

  /**
   * Provides a TipDialog; it is the source of the fragment's loadingDialog field.
   */
  public final Provider<TipDialog> imageLoaderProvider;

  /**
   * The parameter order here is the order that create and injectMembers follow; no argument is
   * checked for null.
   */
  public ProductDateListFragmentInjector(
      Provider<StoreProductPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<RxPermissions> mPermissionsProvider,
      Provider<TipDialog> mImageLoaderProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
    this.permissionsProvider = mPermissionsProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<ProductDateListFragment> create(
      Provider<StoreProductPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<RxPermissions> mPermissionsProvider,
      Provider<TipDialog> mImageLoaderProvider) {
    // Passes its six providers straight through, in the same order, and returns the interface
    // type.
    return new ProductDateListFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider, mPermissionsProvider, mImageLoaderProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(ProductDateListFragment instance) {
    // The presenter goes in first; if any later get throws, the fields already set keep their new
    // values.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
    injectPermissions(instance, permissionsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectAdapter(ProductDateListFragment instance, SupportQuickAdapter productAdapter) {
    // Fills productAdapter, the name the fragment gives its adapter field.
    instance.productAdapter = productAdapter;
  }

  public static void injectLayoutManager(ProductDateListFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectItemDecoration(ProductDateListFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectPermissions(ProductDateListFragment instance, RxPermissions permissions) {
    instance.permissions = permissions;
  }

  /**
   * Stores the TipDialog in loadingDialog, replacing any dialog the fragment held before; a null
   * argument is written as given.
   */
  public static void injectImageLoader(ProductDateListFragment instance, TipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
