/*
 * Supplies StoreRoleModel instances, each constructed with a RepositoryManager. get() queries the
 * stored provider and passes the result to the model; newInstance accepts the manager directly, so
 * no provider is involved there.
 */
package di.factory;

import com.syratix.merchant.mvp.model.StoreRoleModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class StoreRoleModelFactory implements Factory<StoreRoleModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public StoreRoleModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoreRoleModel get() {
    // Repeated calls return distinct models, never a shared one.
    return new StoreRoleModel(repositoryManagerProvider.get());
  }

  public static StoreRoleModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new StoreRoleModelFactory(repositoryManagerProvider);
  }

  public static StoreRoleModel newInstance(RepositoryManager repositoryManager) {
    return new StoreRoleModel(repositoryManager);
  }
}
