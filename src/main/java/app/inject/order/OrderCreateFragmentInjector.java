/*
 * Supplies an OrderCreateFragment with seven values: an OrderCreatePresenter, an
 * OrderProductManageAdapter, a layout manager, an item decoration, a TipDialog, an RxPermissions
 * and an ImageLoader. Each comes from its own final provider field. injectMembers reads the
 * providers in declaration order, presenter first, and sends the presenter to
 * PresenterMembersInjector and the other six values to static setters. Those setters also work on
 * their own, for example to swap one dependency without touching the others.
 */
package app.inject.order;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.PresenterMembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.syratix.merchant.mvp.presenter.OrderCreatePresenter;
import com.syratix.merchant.mvp.ui.order.adapter.OrderProductManageAdapter;
import com.syratix.merchant.mvp.ui.order.fragment.OrderCreateFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills OrderCreateFragment's injected fields (productAdapter, layoutManager, itemDecoration,
 * loadingDialog, rxPermissions, imageLoader) from the providers held here.
 */
public final class OrderCreateFragmentInjector implements MembersInjector<OrderCreateFragment> {
  public final Provider<OrderCreatePresenter> presenterProvider;

  /**
   * injectMembers passes its value to injectAdapter, which stores it in productAdapter, not in a
   * field named adapter.
   */
  public final Provider<OrderProductManageAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  /**
   * Read once per injectMembers call. Its value is only stored in rxPermissions, nothing else here
   * uses it.
   */
  public final Provider<RxPermissions> rxPermissionsProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  /**
   * The seven provider types are all distinct, so a swapped argument is a compile error rather
   * than a wrong wiring.
   */
  public OrderCreateFragmentInjector(
      Provider<OrderCreatePresenter> mPresenterProvider,
      Provider<OrderProductManageAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<TipDialog> mLoadingDialogProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // Assignments do no null checks. A null provider throws only when injectMembers calls its get.
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<OrderCreateFragment> create(
      Provider<OrderCreatePresenter> mPresenterProvider,
      Provider<OrderProductManageAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider,
      Provider<TipDialog> mLoadingDialogProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    // Same seven arguments, in the same order, as the constructor.
    return new OrderCreateFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider, mLoadingDialogProvider, mRxPermissionsProvider, mImageLoaderProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(OrderCreateFragment instance) {
    // Seven get calls in a fixed order. If, say, the item decoration provider throws, the
    // presenter, productAdapter and layoutManager are already set, while loadingDialog,
    // rxPermissions and imageLoader keep their old values.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectAdapter(OrderCreateFragment instance, OrderProductManageAdapter productAdapter) {
    // Writes productAdapter. A second call replaces the adapter already there.
    instance.productAdapter = productAdapter;
  }

  public static void injectLayoutManager(OrderCreateFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectItemDecoration(OrderCreateFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }

  public static void injectLoadingDialog(OrderCreateFragment instance, TipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }

  /**
   * Stores the object as given. A null argument is kept as null.
   */
  public static void injectRxPermissions(OrderCreateFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * Writes imageLoader. Only the last value passed survives.
   */
  public static void injectImageLoader(OrderCreateFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
