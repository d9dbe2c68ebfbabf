/*
 * Supplies an OrderConsignFragment with an OrderPresenter, set through PresenterMembersInjector,
 * and with a TipDialog for its loadingDialog field. Providers are only stored when the injector is
 * built, and injectMembers resolves them for each fragment passed in, so one injector can serve
 * many fragments.
 */
package app.inject.order;

import app.base2.PresenterMembersInjector;
import com.syratix.merchant.mvp.presenter.OrderPresenter;
import com.syratix.merchant.mvp.ui.order.fragment.OrderConsignFragment;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills OrderConsignFragment's injected fields (loadingDialog) from the providers held here.
 */
public final class OrderConsignFragmentInjector implements MembersInjector<OrderConsignFragment> {
  public final Provider<OrderPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public OrderConsignFragmentInjector(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<OrderConsignFragment> create(
      Provider<OrderPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    // Works the same as the constructor, but the result is returned as the MembersInjector
    // interface.
    return new OrderConsignFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(OrderConsignFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    // The dialog is fetched only after the presenter is injected, so a presenter provider that
    // throws leaves loadingDialog unset.
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static void injectLoadingDialog(OrderConsignFragment instance, TipDialog loadingDialog) {
    // Assigned with no null check.
    instance.loadingDialog = loadingDialog;
  }
}
