/*
 * Builds CommonDictModel instances for Dagger by handing a RepositoryManager to the model
 * constructor. create only wraps the provider, and the manager is read from it each time get()
 * runs, so a provider failure surfaces when a model is built rather than here.
 */
package di.factory;

import com.syratix.merchant.mvp.model.CommonDictModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class CommonDictModelFactory implements Factory<CommonDictModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public CommonDictModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommonDictModel get() {
    // A new model per call.
    return new CommonDictModel(repositoryManagerProvider.get());
  }

  public static CommonDictModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new CommonDictModelFactory(repositoryManagerProvider);
  }

  public static CommonDictModel newInstance(RepositoryManager repositoryManager) {
    return new CommonDictModel(repositoryManager);
  }
}
