/*
 * Builds a UserFragment's dependencies at injection time: the constructor only keeps the two
 * providers, and injectMembers pulls one value from each and writes it into the fragment, the
 * presenter through BaseFragmentMembersInjector and the image loader through the static setter
 * below.
 */
package injector;

import app.base2.BaseFragmentMembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.syratix.merchant.mvp.presenter.UserCenterPresenter;
import com.syratix.merchant.mvp.ui.main.fragment.UserFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills UserFragment's presenter and imageLoader from the two providers held here.
 */
public final class UserFragmentInjector implements MembersInjector<UserFragment> {
    public final Provider<UserCenterPresenter> presenterProvider;

    public final Provider<ImageLoader> imageLoaderProvider;

    /**
     * Keeps the providers without calling get, so nothing is resolved until injectMembers runs;
     * neither provider is checked for null here.
     */
    public UserFragmentInjector(Provider<UserCenterPresenter> mPresenterProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.presenterProvider = mPresenterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<UserFragment> create(Provider<UserCenterPresenter> mPresenterProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        return new UserFragmentInjector(mPresenterProvider, imageLoaderProvider);
    }

    @Override
    public void injectMembers(UserFragment instance) {
        // The presenter goes first; if a provider's get throws, injectImageLoader is never reached
        // and the imageLoader field keeps its previous value.
        BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
    }

    /**
     * Writes the imageLoader field alone. The instance must not be null.
     */
    public static void injectImageLoader(UserFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
