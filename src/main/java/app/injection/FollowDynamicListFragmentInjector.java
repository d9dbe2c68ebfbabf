/*
 * Equips a FollowDynamicListFragment with five collaborators. The constructor stores one provider
 * per dependency, and injectMembers asks each provider for an object and writes it onto the
 * fragment. Here the presenter is handed to BaseFragmentMembersInjector rather than
 * PresenterMembersInjector. The other four fields are set by the static helpers below, each a
 * single assignment.
 */
package app.injection;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.mvp.presenter.MainHomepagePresenter;
import com.syratix.merchant.mvp.ui.main.adapter.DynamicListAdapter;
import com.syratix.merchant.mvp.ui.user.fragment.FollowDynamicListFragment;

import dagger.MembersInjector;
import dialog.TipDialog;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import app.base2.BaseFragmentMembersInjector;

public final class FollowDynamicListFragmentInjector implements MembersInjector<FollowDynamicListFragment> {
  public final Provider<MainHomepagePresenter> presenterProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<DynamicListAdapter> adapterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Providers are kept without null checks. A null provider only fails later, with a
   * NullPointerException when injectMembers calls its get().
   */
  public FollowDynamicListFragmentInjector(Provider<MainHomepagePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<DynamicListAdapter> mAdapterProvider,
      Provider<TipDialog> mLoadingDialogProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.presenterProvider = mPresenterProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.adapterProvider = mAdapterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Order is presenter, image loader, adapter, loading dialog, permissions. A provider that throws
   * leaves every later field unset. Each call requests fresh values from all five providers, so
   * whether fragments share objects depends on the bindings behind them.
   */
  @Override
  public void injectMembers(FollowDynamicListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Static factory that builds a new injector each call around the given provider references.
   */
  public static MembersInjector<FollowDynamicListFragment> create(
      Provider<MainHomepagePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<DynamicListAdapter> mAdapterProvider,
      Provider<TipDialog> mLoadingDialogProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new FollowDynamicListFragmentInjector(mPresenterProvider, mImageLoaderProvider, mAdapterProvider, mLoadingDialogProvider, mRxPermissionsProvider);
  }

  /**
   * Each helper assigns one field directly and can be called alone to set that field without any
   * Provider. A null instance raises NullPointerException.
   */
  public static void injectAdapter(FollowDynamicListFragment instance,
      DynamicListAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectImageLoader(FollowDynamicListFragment instance,
      ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectLoadingDialog(FollowDynamicListFragment instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }

  public static void injectRxPermissions(FollowDynamicListFragment instance,
      RxPermissions mRxPermissions) {
    instance.rxPermissions = mRxPermissions;
  }
}
