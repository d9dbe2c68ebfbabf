/*
 * Gives a StoreTaskHomepageFragment a BrowserPresenter and a Gson instance. On every call,
 * injectMembers reads the presenter provider first, then the Gson provider.
 */
package app.store;

import com.google.gson.Gson;
import com.syratix.merchant.mvp.presenter.BrowserPresenter;
import com.syratix.merchant.mvp.ui.store.fragment.StoreTaskHomepageFragment;

import app.base2.PresenterMembersInjector;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreTaskHomepageFragmentInjector implements MembersInjector<StoreTaskHomepageFragment> {
  public final Provider<BrowserPresenter> presenterProvider;

  public final Provider<Gson> gsonProvider;

  public StoreTaskHomepageFragmentInjector(Provider<BrowserPresenter> mPresenterProvider,
      Provider<Gson> mGsonProvider) {
    this.presenterProvider = mPresenterProvider;
    this.gsonProvider = mGsonProvider;
  }

  @Override
  public void injectMembers(StoreTaskHomepageFragment instance) {
    // The presenter goes through the shared helper, while Gson is a plain field write. If the
    // presenter provider throws, gson is never set.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static MembersInjector<StoreTaskHomepageFragment> create(
      Provider<BrowserPresenter> mPresenterProvider, Provider<Gson> mGsonProvider) {
    return new StoreTaskHomepageFragmentInjector(mPresenterProvider, mGsonProvider);
  }

  /**
   * Writes to the fragment's public gson field with no null check.
   */
  public static void injectGson(StoreTaskHomepageFragment instance, Gson mGson) {
    instance.gson = mGson;
  }
}
