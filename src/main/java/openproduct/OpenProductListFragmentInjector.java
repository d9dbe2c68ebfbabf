/*
 * Dagger member injector for the product list fragment. It has the same shape as the detail
 * injector, with one presenter provider and three field providers. create stores the four
 * providers, and each injectMembers call reads every one of them once. It writes the presenter
 * through PresenterMembersInjector and the rest through the static setters below. The providers
 * are final and are never replaced, so the same injector can be reused for every new fragment
 * instance.
 */
package openproduct;

import app.base2.PresenterMembersInjector;
import com.google.gson.Gson;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.ui.open.fragment.OpenProductListFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills OpenProductListFragment's injected fields (gson, rxPermissions, loadingDialog) from the
 * providers held here.
 */
public final class OpenProductListFragmentInjector implements MembersInjector<OpenProductListFragment> {
  public final Provider<ProductPresenter> presenterProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  /**
   * Assignment only: get is not called and null is not checked here.
   */
  public OpenProductListFragmentInjector(
      Provider<ProductPresenter> mPresenterProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.gsonProvider = mGsonProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  /**
   * Typed as MembersInjector, so callers see only injectMembers; otherwise it is the constructor.
   */
  public static MembersInjector<OpenProductListFragment> create(
      Provider<ProductPresenter> mPresenterProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new OpenProductListFragmentInjector(mPresenterProvider, mGsonProvider, mRxPermissionsProvider, mLoadingDialogProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(OpenProductListFragment instance) {
    // The presenter is set before the other fields. A get that throws leaves the later fields as
    // they were.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectGson(OpenProductListFragment instance, Gson gson) {
    // This is a cross-package write, so the fragment's gson, rxPermissions and loadingDialog must
    // be public fields. A null value is stored without complaint.
    instance.gson = gson;
  }

  public static void injectRxPermissions(OpenProductListFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectLoadingDialog(OpenProductListFragment instance, TipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
