/*
 * Supplies an OrderConsignSuccessFragment with an OrderPresenter, an ImageLoader and a TipDialog
 * from three final provider fields. injectMembers fetches the presenter first and passes it to
 * PresenterMembersInjector, then fetches the other two values and stores each through a static
 * setter. The ImageLoader ends up in a fragment field named dataManager, so follow the setter
 * rather than the name when tracing it.
 */
package app.inject.order;

import app.base2.PresenterMembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.ui.order.fragment.OrderConsignSuccessFragment;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills OrderConsignSuccessFragment's injected fields (dataManager, loadingDialog) from the
 * providers held here.
 */
public final class OrderConsignSuccessFragmentInjector implements MembersInjector<OrderConsignSuccessFragment> {
  public final Provider<OrderPresenter> presenterProvider;

  /**
   * injectMembers passes this value to injectImageLoader, which stores it in the fragment's
   * dataManager field.
   */
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public OrderConsignSuccessFragmentInjector(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    // Stored as given. A null provider only fails once injectMembers calls get on it.
    this.presenterProvider = mPresenterProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<OrderConsignSuccessFragment> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new OrderConsignSuccessFragmentInjector(mPresenterProvider, mImageLoaderProvider, mLoadingDialogProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(OrderConsignSuccessFragment instance) {
    // One get per provider per call, in the order presenter, image loader, dialog. If the image
    // loader provider throws, loadingDialog is not written in this call.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectImageLoader(OrderConsignSuccessFragment instance, ImageLoader dataManager) {
    // The field is named dataManager but receives the ImageLoader. Callers must use this setter,
    // not look for an imageLoader field.
    instance.dataManager = dataManager;
  }

  public static void injectLoadingDialog(OrderConsignSuccessFragment instance, TipDialog loadingDialog) {
    // A later call overwrites the stored dialog. Null is stored without a check.
    instance.loadingDialog = loadingDialog;
  }
}
