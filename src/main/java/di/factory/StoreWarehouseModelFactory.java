/*
 * Creates StoreWarehouseModel objects around a RepositoryManager. The provider saved by the
 * constructor is read only inside get(), which returns a new model each time; newInstance does the
 * construction with a manager passed by the caller.
 */
package di.factory;

import com.syratix.merchant.mvp.model.StoreWarehouseModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class StoreWarehouseModelFactory implements Factory<StoreWarehouseModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public StoreWarehouseModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoreWarehouseModel get() {
    // Two calls give two distinct models; nothing is reused.
    return new StoreWarehouseModel(repositoryManagerProvider.get());
  }

  public static StoreWarehouseModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new StoreWarehouseModelFactory(repositoryManagerProvider);
  }

  public static StoreWarehouseModel newInstance(RepositoryManager repositoryManager) {
    return new StoreWarehouseModel(repositoryManager);
  }
}
