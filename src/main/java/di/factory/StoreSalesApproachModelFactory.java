/*
 * Builds StoreSalesApproachModel objects for Dagger wiring, with a RepositoryManager as the only
 * dependency. The constructor stores the provider without resolving it. get() resolves it and
 * creates a fresh model each call, and newInstance does so from a supplied manager.
 */
package di.factory;

import com.syratix.merchant.mvp.model.StoreSalesApproachModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class StoreSalesApproachModelFactory implements Factory<StoreSalesApproachModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public StoreSalesApproachModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoreSalesApproachModel get() {
    // No instance is cached, so a caller that wants one shared model must keep it.
    return new StoreSalesApproachModel(repositoryManagerProvider.get());
  }

  public static StoreSalesApproachModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new StoreSalesApproachModelFactory(repositoryManagerProvider);
  }

  public static StoreSalesApproachModel newInstance(RepositoryManager repositoryManager) {
    return new StoreSalesApproachModel(repositoryManager);
  }
}
