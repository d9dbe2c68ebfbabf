/*
 * Supplies MovementModel objects for dependency injection, pairing a provider-driven get() with a
 * static newInstance() that takes the manager directly.
 */
package di.factory;

import com.syratix.merchant.mvp.model.MovementModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

/**
 * Builds an MovementModel from the repository provider. Each get() call creates a new instance, and
 * nothing is cached.
 */
public final class MovementModelFactory implements Factory<MovementModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Stores the provider as given; nothing is resolved until get() runs.
   */
  public MovementModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MovementModel get() {
    // Each call resolves the provider again, so which manager is passed in depends on the
    // provider's own scoping.
    return new MovementModel(repositoryManagerProvider.get());
  }

  public static MovementModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
    return new MovementModelFactory(repositoryManagerProvider);
  }

  public static MovementModel newInstance(RepositoryManager repositoryManager) {
    return new MovementModel(repositoryManager);
  }
}
