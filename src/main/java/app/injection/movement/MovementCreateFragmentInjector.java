/*
 * Fills in a MovementCreateFragment's dependencies for Dagger. injectMembers takes a presenter
 * from one provider and passes it to PresenterMembersInjector.injectPresenter. It then takes a
 * TipDialog from the other provider and stores it through injectLoadingDialog. The static create
 * method only wraps the constructor.
 */
package app.injection.movement;

import com.syratix.merchant.mvp.presenter.MovementPresenter;
import com.syratix.merchant.mvp.ui.movement.fragment.MovementCreateFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.base2.PresenterMembersInjector;

import dialog.TipDialog;

public final class MovementCreateFragmentInjector implements MembersInjector<MovementCreateFragment> {
  public final Provider<MovementPresenter> presenterProvider;

  public final Provider<TipDialog> loadingDialogProvider;

  public MovementCreateFragmentInjector(Provider<MovementPresenter> mPresenterProvider,
                                        Provider<TipDialog> mLoadingDialogProvider) {
    this.presenterProvider = mPresenterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  @Override
  public void injectMembers(MovementCreateFragment instance) {
    // The providers are asked at each injectMembers call rather than at construction, so the
    // fragment receives whatever they yield at injection time.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  public static MembersInjector<MovementCreateFragment> create(
      Provider<MovementPresenter> mPresenterProvider, Provider<TipDialog> mLoadingDialogProvider) {
    return new MovementCreateFragmentInjector(mPresenterProvider, mLoadingDialogProvider);
  }

  public static void injectLoadingDialog(MovementCreateFragment instance,
                                         TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }
}
