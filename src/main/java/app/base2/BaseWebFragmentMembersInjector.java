/*
 * Dagger members injector for BaseWebFragment: each injectMembers call takes one presenter from
 * the wrapped Provider and passes it to PresenterMembersInjector.injectPresenter instead of
 * assigning a field itself.
 */
package app.base2;

import dagger.MembersInjector;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

public final class BaseWebFragmentMembersInjector<P extends IPresenter> implements MembersInjector<BaseWebFragment<P>> {

   public final Provider<P> presenterProvider;

   public BaseWebFragmentMembersInjector(Provider<P> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseWebFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseWebFragmentMembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseWebFragment<P> instance) {
        PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
