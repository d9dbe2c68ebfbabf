/*
 * Supplies the ImageLoader: get takes an AppComponent from its provider, and the static proxy
 * calls AppModule.provideStatusManager, which returns the component's ImageLoader. A null loader
 * throws NullPointerException with a fixed message. No result is kept, so each get goes through
 * the module again.
 */
package app.di3;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;

public final class StatusManagerFactory implements Factory<ImageLoader> {
  public final Provider<AppComponent> appComponentProvider;

  public StatusManagerFactory(Provider<AppComponent> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public ImageLoader get() {
    return proxyProvideStatusManager(appComponentProvider.get());
  }

  public static StatusManagerFactory create(Provider<AppComponent> appComponentProvider) {
    return new StatusManagerFactory(appComponentProvider);
  }

  public static ImageLoader proxyProvideStatusManager(AppComponent appComponent) {
    return Preconditions.checkNotNull(AppModule.provideStatusManager(appComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
