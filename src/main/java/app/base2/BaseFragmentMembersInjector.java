/*
 * Dagger members injector for BaseFragment: create wraps a presenter Provider, and each
 * injectMembers call takes one value from it and stores it in the fragment's presenter field
 * through the static injectPresenter, which can also be called directly.
 */
package app.base2;

import dagger.MembersInjector;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

public final class BaseFragmentMembersInjector<P extends IPresenter> implements MembersInjector<BaseFragment<P>> {

  public final Provider<P> presenterProvider;

  public BaseFragmentMembersInjector(Provider<P> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseFragment<P>> create(Provider<P> mPresenterProvider) {
    return new BaseFragmentMembersInjector<>(mPresenterProvider);
  }

  public static <P extends IPresenter> void injectPresenter(BaseFragment<P> instance, P mPresenter) {
    instance.presenter = mPresenter;
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
