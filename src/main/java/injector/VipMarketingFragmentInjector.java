/*
 * Wires a VipMarketingFragment once it exists: the four providers are stored at construction, and
 * each injectMembers call asks every one of them for a value and assigns it, the PayPresenter
 * through PresenterMembersInjector and gson, rxPermissions and loadingDialog through this class's
 * static setters. create and the constructor are two ways to build the same injector.
 */
package injector;

import app.base2.PresenterMembersInjector;
import com.google.gson.Gson;
import com.syratix.merchant.mvp.presenter.PayPresenter;
import com.syratix.merchant.mvp.ui.main.fragment.VipMarketingFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills VipMarketingFragment's injected fields (gson, rxPermissions, loadingDialog) from the
 * providers held here.
 */
public final class VipMarketingFragmentInjector implements MembersInjector<VipMarketingFragment> {
  public final Provider<PayPresenter> presenterProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  /**
   * Only stores the providers; no get happens here, and a null provider shows up only later as a
   * NullPointerException inside injectMembers.
   */
  public VipMarketingFragmentInjector(
      Provider<PayPresenter> mPresenterProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.gsonProvider = mGsonProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<VipMarketingFragment> create(
      Provider<PayPresenter> mPresenterProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new VipMarketingFragmentInjector(mPresenterProvider, mGsonProvider, mRxPermissionsProvider, mLoadingDialogProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(VipMarketingFragment instance) {
    // The steps run in this order and stop at the first provider that throws, so such a failure
    // leaves the later fields unset on the fragment.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectGson(VipMarketingFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectRxPermissions(VipMarketingFragment instance, RxPermissions rxPermissions) {
    // Whether two injections share one RxPermissions depends on how its provider is scoped, not on
    // this class.
    instance.rxPermissions = rxPermissions;
  }

  public static void injectLoadingDialog(VipMarketingFragment instance, TipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
