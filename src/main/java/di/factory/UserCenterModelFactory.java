/*
 * Builds UserCenterModel instances for Dagger, each constructed with a RepositoryManager drawn
 * from the stored provider when get() is called. newInstance takes the manager directly and skips
 * the provider.
 */
package di.factory;

import com.syratix.merchant.mvp.model.UserCenterModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class UserCenterModelFactory implements Factory<UserCenterModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public UserCenterModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserCenterModel get() {
    // Every call returns a newly constructed model, with no caching in between.
    return new UserCenterModel(repositoryManagerProvider.get());
  }

  public static UserCenterModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new UserCenterModelFactory(repositoryManagerProvider);
  }

  public static UserCenterModel newInstance(RepositoryManager repositoryManager) {
    return new UserCenterModel(repositoryManager);
  }
}
