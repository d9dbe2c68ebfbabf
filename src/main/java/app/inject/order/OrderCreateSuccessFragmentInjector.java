/*
 * Supplies an OrderCreateSuccessFragment with an OrderPresenter, an ImageLoader and a TipDialog,
 * held as three final providers. Construction, direct or through create, only stores the
 * providers. injectMembers then fetches one value from each, presenter first, and places the other
 * two through the static setters.
 */
package app.inject.order;

import app.base2.PresenterMembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.ui.order.fragment.OrderCreateSuccessFragment;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills OrderCreateSuccessFragment's injected fields (imageLoader, loadingDialog) from the
 * providers held here.
 */
public final class OrderCreateSuccessFragmentInjector implements MembersInjector<OrderCreateSuccessFragment> {
  public final Provider<OrderPresenter> presenterProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public OrderCreateSuccessFragmentInjector(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<OrderCreateSuccessFragment> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new OrderCreateSuccessFragmentInjector(mPresenterProvider, mImageLoaderProvider, mLoadingDialogProvider);
  }

  /**
   * Calls get once on each provider, presenter first, giving the presenter to
   * PresenterMembersInjector. A throwing get stops the sequence, leaving later fields unchanged.
   */
  @Override
  public void injectMembers(OrderCreateSuccessFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Writes only imageLoader and can be used without any provider. The instance must not be null.
   */
  public static void injectImageLoader(OrderCreateSuccessFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Overwrites loadingDialog. The instance must not be null, and a null dialog is stored as is.
   */
  public static void injectLoadingDialog(OrderCreateSuccessFragment instance, TipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
