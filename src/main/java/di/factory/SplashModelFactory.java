/*
 * Builds SplashModel from a RepositoryManager and a Gson instance. The factory stores one provider
 * for each and resolves both only inside get(), creating a new model per call; newInstance
 * constructs the model from two already resolved values.
 */
package di.factory;

import com.google.gson.Gson;
import com.syratix.merchant.mvp.model.SplashModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> gsonProvider;

  public SplashModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SplashModel get() {
    // Manager first, then Gson, the same order newInstance uses.
    return new SplashModel(repositoryManagerProvider.get(), gsonProvider.get());
  }

  public static SplashModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider) {
    return new SplashModelFactory(repositoryManagerProvider, gsonProvider);
  }

  public static SplashModel newInstance(RepositoryManager repositoryManager, Gson gson) {
    return new SplashModel(repositoryManager, gson);
  }
}
