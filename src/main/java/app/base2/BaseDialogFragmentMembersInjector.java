/*
 * Dagger members injector for BaseDialogFragment: create wraps a presenter Provider, and each
 * injectMembers call takes one value from that Provider and stores it in the dialog fragment's
 * presenter field through the static injectPresenter, which can also be called directly.
 */
package app.base2;

import dagger.MembersInjector;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

public final class BaseDialogFragmentMembersInjector<P extends IPresenter> implements MembersInjector<BaseDialogFragment<P>> {

    public final Provider<P> presenterProvider;

    public BaseDialogFragmentMembersInjector(Provider<P> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseDialogFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseDialogFragmentMembersInjector<>(mPresenterProvider);
    }

    public static <P extends IPresenter> void injectPresenter(BaseDialogFragment<P> instance, P mPresenter) {
        instance.presenter = mPresenter;
    }

    @Override
    public void injectMembers(BaseDialogFragment<P> instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
