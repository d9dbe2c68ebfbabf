/*
 * Builds PayModel objects around a RepositoryManager. The constructor stores the provider, which
 * is queried only inside get(), and get() creates a new model per call; newInstance skips the
 * provider entirely.
 */
package di.factory;

import com.syratix.merchant.mvp.model.PayModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class PayModelFactory implements Factory<PayModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public PayModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PayModel get() {
    return new PayModel(repositoryManagerProvider.get());
  }

  public static PayModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
    return new PayModelFactory(repositoryManagerProvider);
  }

  /**
   * Takes an already resolved manager instead of a provider.
   */
  public static PayModel newInstance(RepositoryManager repositoryManager) {
    return new PayModel(repositoryManager);
  }
}
