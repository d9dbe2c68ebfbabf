/*
 * Injects a MovementListFragment in the same way. The presenter from its provider goes through
 * PresenterMembersInjector.injectPresenter. A Gson from the second provider is assigned to the
 * fragment's gson field by injectGson. create simply builds the injector from the two providers.
 */
package app.injection.movement;

import com.google.gson.Gson;
import com.syratix.merchant.mvp.presenter.MovementPresenter;
import com.syratix.merchant.mvp.ui.movement.fragment.MovementListFragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.base2.PresenterMembersInjector;

public final class MovementListFragmentInjector implements MembersInjector<MovementListFragment> {
  public final Provider<MovementPresenter> presenterProvider;

  public final Provider<Gson> gsonProvider;

  public MovementListFragmentInjector(Provider<MovementPresenter> mPresenterProvider,
                                      Provider<Gson> mGsonProvider) {
    this.presenterProvider = mPresenterProvider;
    this.gsonProvider = mGsonProvider;
  }

  @Override
  public void injectMembers(MovementListFragment instance) {
    // Both providers are read here, once per fragment injected, in presenter-then-Gson order.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static MembersInjector<MovementListFragment> create(
      Provider<MovementPresenter> mPresenterProvider, Provider<Gson> mGsonProvider) {
    return new MovementListFragmentInjector(mPresenterProvider, mGsonProvider);
  }

  public static void injectGson(MovementListFragment instance, Gson mGson) {
    instance.gson = mGson;
  }
}
