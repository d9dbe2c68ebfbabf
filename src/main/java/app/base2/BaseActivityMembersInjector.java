package app.base2;

import dagger.MembersInjector;

import com.jess.arms.mvp.b_2;

import javax.inject.Provider;

public final class BaseActivityMembersInjector<P extends b_2> implements MembersInjector<BaseActivity<P>> {

    public final Provider<P> presenterProvider;

    public BaseActivityMembersInjector(Provider<P> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static <P extends b_2> MembersInjector<BaseActivity<P>> create(Provider<P> mPresenterProvider) {
        return new BaseActivityMembersInjector<>(mPresenterProvider);
    }

    public static <P extends b_2> void injectPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.presenter = mPresenter;
    }

    @Override
    public void injectMembers(BaseActivity<P> instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
