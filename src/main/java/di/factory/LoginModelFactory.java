/*
 * Supplies LoginModel objects for dependency injection, either lazily through get() or directly
 * through newInstance() when a manager is already at hand.
 */
package di.factory;

import com.syratix.merchant.mvp.model.LoginModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

/**
 * Builds a LoginModel from the repository provider. Each get() call creates a new instance, and
 * nothing is cached.
 */
public final class LoginModelFactory implements Factory<LoginModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public LoginModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginModel get() {
    // The provider is queried on every call, so each model receives whatever manager the provider
    // yields at that moment.
    return new LoginModel(repositoryManagerProvider.get());
  }

  public static LoginModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
    return new LoginModelFactory(repositoryManagerProvider);
  }

  /**
   * Bypasses the stored provider; the caller passes the manager itself.
   */
  public static LoginModel newInstance(RepositoryManager repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}
