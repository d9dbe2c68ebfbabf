/*
 * Supplies the Gson: get obtains an AppComponent from its provider, and the proxy asks
 * AppModule.provideGson, which returns the component's Gson. A null result is rejected with
 * NullPointerException.
 */
package app.di3;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;

public final class GsonFactory implements Factory<Gson> {
  /**
   * Read on every get; the factory keeps no AppComponent of its own.
   */
  public final Provider<AppComponent> appComponentProvider;

  public GsonFactory(Provider<AppComponent> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(appComponentProvider.get());
  }

  public static GsonFactory create(Provider<AppComponent> appComponentProvider) {
    return new GsonFactory(appComponentProvider);
  }

  public static Gson proxyProvideGson(AppComponent appComponent) {
    return Preconditions.checkNotNull(AppModule.provideGson(appComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
