/*
 * Gives a UserBrowserFragment its BrowserPresenter and a Gson instance. Two providers are stored
 * at construction, and injectMembers takes one value from each: the presenter first through
 * PresenterMembersInjector, then Gson through injectGson.
 */
package app.injection;

import com.google.gson.Gson;
import com.syratix.merchant.mvp.presenter.BrowserPresenter;
import com.syratix.merchant.mvp.ui.user.fragment.UserBrowserFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.base2.PresenterMembersInjector;

public final class UserBrowserFragmentInjector implements MembersInjector<UserBrowserFragment> {
  public final Provider<BrowserPresenter> presenterProvider;

  public final Provider<Gson> gsonProvider;

  public UserBrowserFragmentInjector(Provider<BrowserPresenter> mPresenterProvider,
      Provider<Gson> mGsonProvider) {
    this.presenterProvider = mPresenterProvider;
    this.gsonProvider = mGsonProvider;
  }

  /**
   * Each call re-queries both providers; if the presenter's get() throws, gson is left unassigned.
   */
  @Override
  public void injectMembers(UserBrowserFragment instance) {
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static MembersInjector<UserBrowserFragment> create(
      Provider<BrowserPresenter> mPresenterProvider,
      Provider<Gson> mGsonProvider) {
    return new UserBrowserFragmentInjector(mPresenterProvider, mGsonProvider);
  }

  /**
   * Writes the gson field directly. Null is stored as is, and a null fragment throws
   * NullPointerException.
   */
  public static void injectGson(UserBrowserFragment instance, Gson mGson) {
    instance.gson = mGson;
  }
}
