/*
 * Builds StoreModel instances around a RepositoryManager taken from the stored provider during
 * get(). create only wraps the constructor, and newInstance builds the model from a manager the
 * caller already has.
 */
package di.factory;

import com.syratix.merchant.mvp.model.StoreModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class StoreModelFactory implements Factory<StoreModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public StoreModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoreModel get() {
    // Each call creates a separate model.
    return new StoreModel(repositoryManagerProvider.get());
  }

  public static StoreModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
    return new StoreModelFactory(repositoryManagerProvider);
  }

  public static StoreModel newInstance(RepositoryManager repositoryManager) {
    return new StoreModel(repositoryManager);
  }
}
