/*
 * Dagger members injector for BaseActivity: create wraps a presenter Provider, and each
 * injectMembers call takes one value from it and stores it in the activity's presenter field
 * through the static injectPresenter, which can also be called directly.
 */
package app.base2;

import dagger.MembersInjector;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

public final class BaseActivityMembersInjector<P extends IPresenter> implements MembersInjector<BaseActivity<P>> {

    public final Provider<P> presenterProvider;

    public BaseActivityMembersInjector(Provider<P> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseActivity<P>> create(Provider<P> mPresenterProvider) {
        return new BaseActivityMembersInjector<>(mPresenterProvider);
    }

    public static <P extends IPresenter> void injectPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.presenter = mPresenter;
    }

    @Override
    public void injectMembers(BaseActivity<P> instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
