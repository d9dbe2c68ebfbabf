/*
 * Produces StoreStatisticDataModel instances from a RepositoryManager. Dagger obtains the factory
 * through create, then calls get(), which resolves the stored provider at that moment and builds
 * the model; newInstance constructs it from a manager already resolved.
 */
package di.factory;

import com.syratix.merchant.mvp.model.StoreStatisticDataModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class StoreStatisticDataModelFactory implements Factory<StoreStatisticDataModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public StoreStatisticDataModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoreStatisticDataModel get() {
    // Each call makes a separate model; the factory stores only the provider.
    return new StoreStatisticDataModel(repositoryManagerProvider.get());
  }

  public static StoreStatisticDataModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new StoreStatisticDataModelFactory(repositoryManagerProvider);
  }

  public static StoreStatisticDataModel newInstance(RepositoryManager repositoryManager) {
    return new StoreStatisticDataModel(repositoryManager);
  }
}
