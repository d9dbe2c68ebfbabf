/*
 * Dagger member injector for the product detail fragment. The four providers given to create are
 * kept in final fields and read only by injectMembers. injectMembers sets the presenter through
 * PresenterMembersInjector, and sets gson, rxPermissions and loadingDialog through the static
 * setters below. Each call to injectMembers calls every get again, so injecting the same fragment
 * twice overwrites all four fields.
 */
package openproduct;

import app.base2.PresenterMembersInjector;
import com.google.gson.Gson;
import com.syratix.merchant.mvp.presenter.ProductPresenter;
import com.syratix.merchant.mvp.ui.open.fragment.OpenProductDetailFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills OpenProductDetailFragment's injected fields (gson, rxPermissions, loadingDialog) from the
 * providers held here.
 */
public final class OpenProductDetailInjector implements MembersInjector<OpenProductDetailFragment> {
  public final Provider<ProductPresenter> presenterProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  /**
   * Keeps the providers without calling get, so a null provider is only noticed when injectMembers
   * reaches it.
   */
  public OpenProductDetailInjector(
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
   * Does the same as the constructor, but returns the injector as the MembersInjector interface.
   */
  public static MembersInjector<OpenProductDetailFragment> create(
      Provider<ProductPresenter> mPresenterProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new OpenProductDetailInjector(mPresenterProvider, mGsonProvider, mRxPermissionsProvider, mLoadingDialogProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(OpenProductDetailFragment instance) {
    // If any get throws, the fields after it stay unchanged, since nothing is rolled back.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectGson(OpenProductDetailFragment instance, Gson gson) {
    // OpenProductDetailFragment lives in another package, so this write needs its gson,
    // rxPermissions and loadingDialog fields to be public.
    instance.gson = gson;
  }

  public static void injectRxPermissions(OpenProductDetailFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectLoadingDialog(OpenProductDetailFragment instance, TipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
