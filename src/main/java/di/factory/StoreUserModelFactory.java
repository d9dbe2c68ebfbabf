/*
 * Supplies StoreUserModel objects for dependency injection: create() or the constructor wrap a
 * provider, get() builds from it, and newInstance() builds from a supplied manager.
 */
package di.factory;

import com.syratix.merchant.mvp.model.StoreUserModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

/**
 * Builds an StoreUserModel from the repository provider. Each get() call creates a new instance, and
 * nothing is cached.
 */
public final class StoreUserModelFactory implements Factory<StoreUserModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public StoreUserModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoreUserModel get() {
    // The provider is consulted on each call, so the manager is whatever the provider answers at
    // that time.
    return new StoreUserModel(repositoryManagerProvider.get());
  }

  public static StoreUserModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
    return new StoreUserModelFactory(repositoryManagerProvider);
  }

  /**
   * Same construction without a provider.
   */
  public static StoreUserModel newInstance(RepositoryManager repositoryManager) {
    return new StoreUserModel(repositoryManager);
  }
}
