/*
 * Creates StoreProductModel objects for Dagger from one RepositoryManager dependency. The
 * constructor keeps the provider, which is resolved each time get() builds a model; newInstance
 * does the same construction given a resolved manager.
 */
package di.factory;

import com.syratix.merchant.mvp.model.StoreProductModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class StoreProductModelFactory implements Factory<StoreProductModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public StoreProductModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoreProductModel get() {
    // A new object every call; the factory retains none.
    return new StoreProductModel(repositoryManagerProvider.get());
  }

  public static StoreProductModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new StoreProductModelFactory(repositoryManagerProvider);
  }

  public static StoreProductModel newInstance(RepositoryManager repositoryManager) {
    return new StoreProductModel(repositoryManager);
  }
}
