/*
 * Creates ProductFilterModel objects, each wrapping a RepositoryManager. create and the
 * constructor only store the provider; get() resolves it and builds the model, and newInstance
 * builds the model from a manager supplied directly.
 */
package di.factory;

import com.syratix.merchant.mvp.model.ProductFilterModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class ProductFilterModelFactory implements Factory<ProductFilterModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public ProductFilterModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProductFilterModel get() {
    // Each call yields a new model; repeated calls never return the same object.
    return new ProductFilterModel(repositoryManagerProvider.get());
  }

  public static ProductFilterModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new ProductFilterModelFactory(repositoryManagerProvider);
  }

  public static ProductFilterModel newInstance(RepositoryManager repositoryManager) {
    return new ProductFilterModel(repositoryManager);
  }
}
