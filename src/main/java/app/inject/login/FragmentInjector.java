/*
 * Supplies a VerifyInvitationFragment with a LoginPresenter, set through PresenterMembersInjector,
 * and with a TipDialog. The providers are only stored at construction and nothing is resolved
 * until injectMembers runs for a given fragment, so one injector can serve many fragments.
 */
package app.inject.login;

import app.base2.PresenterMembersInjector;
import com.syratix.merchant.mvp.presenter.LoginPresenter;
import com.syratix.merchant.mvp.ui.login.fragment.VerifyInvitationFragment;
import dagger.MembersInjector;
import dialog.TipDialog;
import javax.inject.Provider;

/**
 * Fills VerifyInvitationFragment's injected fields (loadingDialog) from the providers held here.
 */
public final class FragmentInjector implements MembersInjector<VerifyInvitationFragment> {
  public final Provider<LoginPresenter> presenterProvider;

  /**
   * Feeds the fragment's loadingDialog field through injectTipDialog.
   */
  public final Provider<TipDialog> tipDialogProvider;

  public FragmentInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<TipDialog> mTipDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.tipDialogProvider = mTipDialogProvider;
  }

  public static MembersInjector<VerifyInvitationFragment> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<TipDialog> mTipDialogProvider) {
    // Works the same as the constructor, but the result is typed as the MembersInjector interface.
    return new FragmentInjector(mPresenterProvider, mTipDialogProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(VerifyInvitationFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTipDialog(instance, tipDialogProvider.get());
  }

  public static void injectTipDialog(VerifyInvitationFragment instance, TipDialog loadingDialog) {
    // Plain assignment with no null check, so a null dialog is stored as is.
    instance.loadingDialog = loadingDialog;
  }
}
