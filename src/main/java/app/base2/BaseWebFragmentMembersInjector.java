package app.base2;

import dagger.MembersInjector;

import com.jess.arms.mvp.b_2;

import javax.inject.Provider;

public final class BaseWebFragmentMembersInjector<P extends b_2> implements MembersInjector<BaseWebFragment<P>> {

   public final Provider<P> presenterProvider;

   public BaseWebFragmentMembersInjector(Provider<P> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static <P extends b_2> MembersInjector<BaseWebFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseWebFragmentMembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseWebFragment<P> instance) {
        PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
