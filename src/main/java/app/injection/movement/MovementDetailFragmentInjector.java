/*
 * Gives a MovementDetailFragment its presenter and a Gson instance for Dagger. injectMembers
 * fetches both from the providers held since construction. It passes the presenter to
 * PresenterMembersInjector.injectPresenter and writes the Gson straight into the fragment's gson
 * field through injectGson.
 */
package app.injection.movement;

import com.google.gson.Gson;
import com.syratix.merchant.mvp.presenter.MovementPresenter;
import com.syratix.merchant.mvp.ui.movement.fragment.MovementDetailFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.base2.PresenterMembersInjector;

public final class MovementDetailFragmentInjector implements MembersInjector<MovementDetailFragment> {
  public final Provider<MovementPresenter> presenterProvider;

  public final Provider<Gson> gsonProvider;

  public MovementDetailFragmentInjector(Provider<MovementPresenter> mPresenterProvider,
                                        Provider<Gson> mGsonProvider) {
    this.presenterProvider = mPresenterProvider;
    this.gsonProvider = mGsonProvider;
  }

  @Override
  public void injectMembers(MovementDetailFragment instance) {
    // The presenter is injected before Gson, and each provider is called once per injectMembers
    // call.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static MembersInjector<MovementDetailFragment> create(
      Provider<MovementPresenter> mPresenterProvider, Provider<Gson> mGsonProvider) {
    return new MovementDetailFragmentInjector(mPresenterProvider, mGsonProvider);
  }

  /**
   * Assigns without a null check, so a null Gson is stored as given.
   */
  public static void injectGson(MovementDetailFragment instance, Gson mGson) {
    instance.gson = mGson;
  }
}
