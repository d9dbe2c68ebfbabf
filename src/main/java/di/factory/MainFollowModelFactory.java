/*
 * Supplies MainFollowModel objects for dependency injection; create() wraps a provider into a
 * factory whose get() builds models, while newInstance() builds one from a given manager.
 */
package di.factory;

import com.syratix.merchant.mvp.model.MainFollowModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

/**
 * Builds an MainFollowModel from the repository provider. Each get() call creates a new instance, and
 * nothing is cached.
 */
public final class MainFollowModelFactory implements Factory<MainFollowModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public MainFollowModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainFollowModel get() {
    // Reads the provider anew each time rather than keeping a manager from the constructor.
    return new MainFollowModel(repositoryManagerProvider.get());
  }

  public static MainFollowModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
    return new MainFollowModelFactory(repositoryManagerProvider);
  }

  /**
   * Needs no factory instance or provider, only the manager.
   */
  public static MainFollowModel newInstance(RepositoryManager repositoryManager) {
    return new MainFollowModel(repositoryManager);
  }
}
