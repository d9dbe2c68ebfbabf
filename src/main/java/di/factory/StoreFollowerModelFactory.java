/*
 * Produces StoreFollowerModel objects that need only a RepositoryManager. Dagger calls create with
 * a provider and then get() for each model. get() resolves the provider at that point and returns
 * a new model, while newInstance skips the provider.
 */
package di.factory;

import com.syratix.merchant.mvp.model.StoreFollowerModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class StoreFollowerModelFactory implements Factory<StoreFollowerModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public StoreFollowerModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoreFollowerModel get() {
    // Nothing is cached between calls.
    return new StoreFollowerModel(repositoryManagerProvider.get());
  }

  public static StoreFollowerModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new StoreFollowerModelFactory(repositoryManagerProvider);
  }

  public static StoreFollowerModel newInstance(RepositoryManager repositoryManager) {
    return new StoreFollowerModel(repositoryManager);
  }
}
