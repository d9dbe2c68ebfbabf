/*
 * Builds ProductCreateModel for Dagger from a single RepositoryManager dependency. The stored
 * provider is consulted on each get() call, which constructs a new model; newInstance constructs
 * one directly from a manager passed by the caller.
 */
package di.factory;

import com.syratix.merchant.mvp.model.ProductCreateModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class ProductCreateModelFactory implements Factory<ProductCreateModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public ProductCreateModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProductCreateModel get() {
    // Returns a distinct object every time; no instance is retained.
    return new ProductCreateModel(repositoryManagerProvider.get());
  }

  public static ProductCreateModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new ProductCreateModelFactory(repositoryManagerProvider);
  }

  public static ProductCreateModel newInstance(RepositoryManager repositoryManager) {
    return new ProductCreateModel(repositoryManager);
  }
}
