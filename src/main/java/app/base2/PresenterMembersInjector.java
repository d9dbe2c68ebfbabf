/*
 * Dagger MembersInjector that fills a BaseFragment2's mPresenter field from a Provider. On every
 * call, injectMembers asks the provider for an instance and passes it to the static
 * injectPresenter, which callers can also use directly with a presenter they already have.
 */
package app.base2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector<P extends com.jess.arms.mvp.IPresenter> implements MembersInjector<BaseFragment2<P>>  {
    public final Provider<P> presenterProvider;

    public PresenterMembersInjector(Provider<P> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static <P extends com.jess.arms.mvp.IPresenter> MembersInjector<BaseFragment2<P>> create(Provider<P> mPresenterProvider) {
        return new PresenterMembersInjector<>(mPresenterProvider);
    }

    public static <P extends com.jess.arms.mvp.IPresenter> void injectPresenter(BaseFragment2<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }

    @Override
    public void injectMembers(BaseFragment2<P> instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
