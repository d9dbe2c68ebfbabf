/*
 * Produces ProductModel instances for Dagger. get() resolves the stored RepositoryManager provider
 * and passes the manager to the model constructor, and newInstance does that construction without
 * a provider.
 */
package di.factory;

import com.syratix.merchant.mvp.model.ProductModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class ProductModelFactory implements Factory<ProductModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public ProductModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProductModel get() {
    // A new model per call, with no caching in the factory.
    return new ProductModel(repositoryManagerProvider.get());
  }

  public static ProductModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
    return new ProductModelFactory(repositoryManagerProvider);
  }

  public static ProductModel newInstance(RepositoryManager repositoryManager) {
    return new ProductModel(repositoryManager);
  }
}
