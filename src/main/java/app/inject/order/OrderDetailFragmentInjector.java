/*
 * Supplies an OrderDetailFragment with an OrderPresenter, a Gson, an RxPermissions and a
 * TipDialog, taken from four final provider fields. injectMembers reads them in declaration order,
 * passes the presenter to PresenterMembersInjector, and writes the other three fragment fields
 * through static setters that can also be called alone.
 */
package app.inject.order;

import app.base2.PresenterMembersInjector;
import com.google.gson.Gson;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.ui.order.fragment.OrderDetailFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills OrderDetailFragment's injected fields (gson, rxPermissions, loadingDialog) from the
 * providers held here.
 */
public final class OrderDetailFragmentInjector implements MembersInjector<OrderDetailFragment> {
  public final Provider<OrderPresenter> presenterProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<RxPermissions> rxPermissionsProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  /**
   * All four provider types differ, so argument order mistakes fail at compile time. Nothing is
   * checked for null.
   */
  public OrderDetailFragmentInjector(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.gsonProvider = mGsonProvider;
    this.rxPermissionsProvider = mRxPermissionsProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<Gson> mGsonProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new OrderDetailFragmentInjector(mPresenterProvider, mGsonProvider, mRxPermissionsProvider, mLoadingDialogProvider);
  }

  /**
   * Calls get once per provider, presenter first, then gson, rxPermissions and loadingDialog. If
   * the Gson provider throws, the presenter is already handed over and the remaining fields keep
   * their prior values.
   */
  @Override
  public void injectMembers(OrderDetailFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Writes gson. The instance must not be null, and a repeated call replaces the stored Gson.
   */
  public static void injectGson(OrderDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Writes rxPermissions only. The instance must not be null.
   */
  public static void injectRxPermissions(OrderDetailFragment instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * Writes loadingDialog. The instance must not be null, and null is stored without a check.
   */
  public static void injectLoadingDialog(OrderDetailFragment instance, TipDialog loadingDialog) {
    instance.loadingDialog = loadingDialog;
  }
}
