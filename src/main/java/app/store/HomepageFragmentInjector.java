/*
 * Fills a HomepageFragment with a StorePresenter and an ImageLoader, both held as providers from
 * construction. injectMembers reads each provider once per call, hands the presenter to
 * BaseFragmentMembersInjector.injectPresenter and writes the loader into the fragment's
 * imageLoader field.
 */
package app.store;

import com.syratix.merchant.mvp.presenter.StorePresenter;
import com.syratix.merchant.mvp.ui.store.fragment.HomepageFragment;

import javax.inject.Provider;

import app.base2.BaseFragmentMembersInjector;

public final class HomepageFragmentInjector implements dagger.MembersInjector<HomepageFragment> {
  public final Provider<StorePresenter> presenterProvider;

  public final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  public HomepageFragmentInjector(Provider<StorePresenter> mPresenterProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider) {
    presenterProvider = mPresenterProvider;
    imageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Only wraps the constructor; the returned injector reads neither provider until injectMembers
   * runs.
   */
  public static dagger.MembersInjector<HomepageFragment> create(
      Provider<StorePresenter> mPresenterProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> mImageLoaderProvider) {
    return new HomepageFragmentInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(HomepageFragment instance) {
    // The presenter goes through BaseFragmentMembersInjector.injectPresenter, not the PresenterMembersInjector helper the list injectors use. The image
    // loader is assigned directly.
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Static so the loader can be set without an injector; the value is assigned as given, with no
   * check.
   */
  public static void injectImageLoader(HomepageFragment instance,
      com.jess.arms.http.imageloader.ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }
}
