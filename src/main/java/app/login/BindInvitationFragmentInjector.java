/*
 * Supplies a BindInvitationFragment with a LoginPresenter, set through PresenterMembersInjector,
 * and with a TipDialog for its loadingDialog field. Both providers are only stored at construction
 * and resolved on every injectMembers call, so one injector can serve many fragments, each getting
 * what its providers yield at that moment.
 */
package app.login;

import app.base2.PresenterMembersInjector;
import com.syratix.merchant.mvp.presenter.LoginPresenter;
import com.syratix.merchant.mvp.ui.login.fragment.BindInvitationFragment;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills BindInvitationFragment's injected fields (loadingDialog) from the providers held here.
 */
public final class BindInvitationFragmentInjector implements MembersInjector<BindInvitationFragment> {
  public final Provider<LoginPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public BindInvitationFragmentInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  public static MembersInjector<BindInvitationFragment> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<TipDialog> mLoadingDialogProvider) {
    // Works the same as the constructor, but the result is typed as the MembersInjector interface.
    return new BindInvitationFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(BindInvitationFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter step, so if the presenter provider throws, loadingDialog stays
    // unset.
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static void injectLoadingDialog(BindInvitationFragment instance, TipDialog loadingDialog) {
    // Plain assignment, and a null dialog is stored as is.
    instance.loadingDialog = loadingDialog;
  }
}
