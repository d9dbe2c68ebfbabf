/*
 * Creates ShopAppStoreModel objects for Dagger, passing each a RepositoryManager resolved from the
 * stored provider when get() runs. newInstance does the same construction from a manager handed in
 * directly.
 */
package di.factory;

import com.syratix.merchant.mvp.model.ShopAppStoreModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class ShopAppStoreModelFactory implements Factory<ShopAppStoreModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public ShopAppStoreModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShopAppStoreModel get() {
    // A fresh model per call; the factory holds only the provider, never a built model.
    return new ShopAppStoreModel(repositoryManagerProvider.get());
  }

  public static ShopAppStoreModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new ShopAppStoreModelFactory(repositoryManagerProvider);
  }

  public static ShopAppStoreModel newInstance(RepositoryManager repositoryManager) {
    return new ShopAppStoreModel(repositoryManager);
  }
}
