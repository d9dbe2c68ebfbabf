/*
 * Builds MainModel from two injected dependencies, a RepositoryManager and a Gson instance. Both
 * providers are stored on construction and both are resolved inside get(), so each model receives
 * whatever the providers return at that time.
 */
package di.factory;

import com.google.gson.Gson;
import com.syratix.merchant.mvp.model.MainModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class MainModelFactory implements Factory<MainModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public MainModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MainModel get() {
    // Arguments reach the model constructor in a fixed order, manager then Gson, the same order
    // newInstance uses.
    return new MainModel(repositoryManagerProvider.get(), gsonProvider.get());
  }

  public static MainModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    return new MainModelFactory(repositoryManagerProvider, gsonProvider);
  }

  public static MainModel newInstance(RepositoryManager repositoryManager, Gson gson) {
    return new MainModel(repositoryManager, gson);
  }
}
