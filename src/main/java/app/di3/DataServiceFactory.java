/*
 * Supplies the RepositoryManager: get takes an AppComponent from the held provider, and the static
 * proxy asks AppModule.provideDataService for the manager. A null manager throws
 * NullPointerException with a fixed message. Nothing is cached here, so each get repeats both
 * steps.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

import com.jess.arms.di.component.AppComponent;

public final class DataServiceFactory implements Factory<RepositoryManager> {
  public final Provider<AppComponent> appComponentProvider;

  public DataServiceFactory(Provider<AppComponent> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public RepositoryManager get() {
    return proxyProvideDataService(appComponentProvider.get());
  }

  public static DataServiceFactory create(Provider<AppComponent> appComponentProvider) {
    return new DataServiceFactory(appComponentProvider);
  }

  public static RepositoryManager proxyProvideDataService(AppComponent appComponent) {
    return Preconditions.checkNotNull(AppModule.provideDataService(appComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
