/*
 * Dagger MembersInjector for StoreIntroFragment that supplies only the presenter. The constructor
 * or create keeps the provider. Each injectMembers call takes a presenter from it and passes it to
 * the shared PresenterMembersInjector helper.
 */
package app.store.inject;

import app.base2.PresenterMembersInjector;

import com.syratix.merchant.mvp.presenter.StoreManagePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.create.StoreIntroFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreIntroFragment_MembersInjector implements MembersInjector<StoreIntroFragment> {
  public final Provider<StoreManagePresenter> presenterProvider;

  public StoreIntroFragment_MembersInjector(Provider<StoreManagePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreIntroFragment> create(
      Provider<StoreManagePresenter> mPresenterProvider) {
    return new StoreIntroFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreIntroFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
