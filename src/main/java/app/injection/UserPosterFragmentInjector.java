/*
 * Prepares a UserPosterFragment with seven dependencies: a presenter, a list adapter, a
 * LinearLayoutManager, a SnapHelper, an image loader, a loading dialog and RxPermissions. The
 * constructor stores a provider for each, and injectMembers draws one value per provider and
 * writes it onto the fragment. The presenter goes through PresenterMembersInjector; the other six
 * are set by the static helpers, which are plain field assignments.
 */
package app.injection;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SnapHelper;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.UserSettingPresenter;
import com.syratix.merchant.mvp.ui.user.fragment.UserPosterFragment;

import dagger.MembersInjector;
import dialog.TipDialog;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import app.base2.PresenterMembersInjector;

public final class UserPosterFragmentInjector implements MembersInjector<UserPosterFragment> {
  public final Provider<UserSettingPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  /**
   * Declared as LinearLayoutManager rather than the general RecyclerView.LayoutManager, so the
   * binding must supply that type or a subclass of it.
   */
  public final Provider<LinearLayoutManager> layoutManagerProvider;

  /**
   * Queried once per injectMembers call, after the layout manager and before the image loader.
   */
  public final Provider<SnapHelper> pagerSnapHelperProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public UserPosterFragmentInjector(Provider<UserSettingPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<SnapHelper> mPagerSnapHelperProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TipDialog> mLoadingDialogProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.pagerSnapHelperProvider = mPagerSnapHelperProvider;
    this.imageLoaderProvider = mImageLoaderProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
  }

  /**
   * Fields are filled in the constructor's parameter order. A get() that throws stops injection
   * there, leaving every later field unset. A second call re-queries all seven providers, so
   * whether objects repeat depends on their bindings.
   */
  @Override
  public void injectMembers(UserPosterFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectPagerSnapHelper(instance, pagerSnapHelperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Static factory; each call builds a new injector over the same provider references.
   */
  public static MembersInjector<UserPosterFragment> create(
      Provider<UserSettingPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<SnapHelper> mPagerSnapHelperProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<TipDialog> mLoadingDialogProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new UserPosterFragmentInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mPagerSnapHelperProvider, mImageLoaderProvider, mLoadingDialogProvider, mRxPermissionsProvider);
  }

  /**
   * Bare assignment with no checks. A null adapter is stored unchanged, and a null fragment throws
   * NullPointerException, as in every helper here.
   */
  public static void injectAdapter(UserPosterFragment instance, SupportQuickAdapter mAdapter) {
    instance.adapter = mAdapter;
  }

  public static void injectImageLoader(UserPosterFragment instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  public static void injectLayoutManager(UserPosterFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }

  public static void injectLoadingDialog(UserPosterFragment instance, TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }

  /**
   * The value is stored in the fragment's snapHelper field.
   */
  public static void injectPagerSnapHelper(UserPosterFragment instance,
      SnapHelper mPagerSnapHelper) {
    instance.snapHelper = mPagerSnapHelper;
  }

  public static void injectRxPermissions(UserPosterFragment instance,
      RxPermissions mRxPermissions) {
    instance.rxPermissions = mRxPermissions;
  }
}
