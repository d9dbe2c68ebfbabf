/*
 * Supplies StoreCustomerModel objects for dependency injection, offering both a factory whose
 * get() pulls the manager from a provider and a static builder that takes the manager outright.
 */
package di.factory;

import com.syratix.merchant.mvp.model.StoreCustomerModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

/**
 * Builds an StoreCustomerModel from the repository provider. Each get() call creates a new instance, and
 * nothing is cached.
 */
public final class StoreCustomerModelFactory implements Factory<StoreCustomerModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public StoreCustomerModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoreCustomerModel get() {
    // Resolves the provider on every call, so two calls may yield models sharing one manager or
    // holding different ones.
    return new StoreCustomerModel(repositoryManagerProvider.get());
  }

  public static StoreCustomerModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
    return new StoreCustomerModelFactory(repositoryManagerProvider);
  }

  /**
   * Static path with no provider involved.
   */
  public static StoreCustomerModel newInstance(RepositoryManager repositoryManager) {
    return new StoreCustomerModel(repositoryManager);
  }
}
