/*
 * Supplies MainHomepageModel objects, each built around a RepositoryManager drawn from the stored
 * provider when get() runs. create is a plain wrapper around the constructor, and newInstance
 * constructs the model without touching any provider.
 */
package di.factory;

import com.syratix.merchant.mvp.model.MainHomepageModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class MainHomepageModelFactory implements Factory<MainHomepageModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public MainHomepageModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainHomepageModel get() {
    // Not memoized: a second call yields a second model.
    return new MainHomepageModel(repositoryManagerProvider.get());
  }

  public static MainHomepageModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new MainHomepageModelFactory(repositoryManagerProvider);
  }

  public static MainHomepageModel newInstance(RepositoryManager repositoryManager) {
    return new MainHomepageModel(repositoryManager);
  }
}
