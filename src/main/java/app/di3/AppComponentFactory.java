/*
 * Turns the Application into the AppComponent: get fetches the Application from its provider and
 * hands it to the static proxy. The proxy calls AppModule.provideAppComponent and throws
 * NullPointerException with a fixed message if the result is null.
 */
package app.di3;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;

public final class AppComponentFactory implements Factory<AppComponent> {
  public final Provider<Application> applicationProvider;

  public AppComponentFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppComponent get() {
    return proxyProvideAppComponent(applicationProvider.get());
  }

  public static AppComponentFactory create(Provider<Application> applicationProvider) {
    return new AppComponentFactory(applicationProvider);
  }

  /**
   * A ClassCastException from the module's cast passes through here unchanged.
   */
  public static AppComponent proxyProvideAppComponent(Application application) {
    return Preconditions.checkNotNull(AppModule.provideAppComponent(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
