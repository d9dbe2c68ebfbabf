/*
 * Populates a StoreCustomerDetailFragment with four dependencies: a presenter, a quick adapter, a
 * flexbox layout manager and a loading dialog. The four providers are held in final fields and
 * read in injectMembers in a fixed order, presenter first. Each value is then handed to a static
 * setter that writes one fragment field. The static setters can also be called on their own to set
 * a single field without building an injector.
 */
package app.store;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.StoreCustomerPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreCustomerDetailFragment;

import app.base2.PresenterMembersInjector;
import dagger.MembersInjector;
import dialog.TipDialog;

import javax.inject.Provider;

public final class StoreCustomerDetailFragmentInjector implements MembersInjector<StoreCustomerDetailFragment> {
  public final Provider<StoreCustomerPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> sourceAdapterProvider;

  public final Provider<FlexboxLayoutManager> sourceLayoutManageProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public StoreCustomerDetailFragmentInjector(Provider<StoreCustomerPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mSourceAdapterProvider,
      Provider<FlexboxLayoutManager> mSourceLayoutManageProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.sourceAdapterProvider = mSourceAdapterProvider;
    this.sourceLayoutManageProvider = mSourceLayoutManageProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  @Override
  public void injectMembers(StoreCustomerDetailFragment instance) {
    // If any provider.get() throws, the fields set by earlier calls stay set and later ones stay
    // unchanged. For example, a failure in the layout-manager provider leaves presenter and
    // sourceAdapter injected, but sourceLayoutManager and loadingDialog untouched.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, sourceAdapterProvider.get());
    injectLayoutManager(instance, sourceLayoutManageProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static MembersInjector<StoreCustomerDetailFragment> create(
      Provider<StoreCustomerPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mSourceAdapterProvider,
      Provider<FlexboxLayoutManager> mSourceLayoutManageProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    return new StoreCustomerDetailFragmentInjector(mPresenterProvider, mSourceAdapterProvider, mSourceLayoutManageProvider, mLoadingDialogProvider);
  }

  public static void injectAdapter(StoreCustomerDetailFragment instance,
      SupportQuickAdapter mSourceAdapter) {
    instance.sourceAdapter = mSourceAdapter;
  }

  /**
   * Stores the FlexboxLayoutManager in sourceLayoutManager, a field named differently from its
   * provider, sourceLayoutManageProvider.
   */
  public static void injectLayoutManager(StoreCustomerDetailFragment instance,
      FlexboxLayoutManager mSourceLayoutManage) {
    instance.sourceLayoutManager = mSourceLayoutManage;
  }

  public static void injectLoadingDialog(StoreCustomerDetailFragment instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
