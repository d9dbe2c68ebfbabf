/*
 * Supplies UserSettingModel objects whose single dependency is a RepositoryManager. The factory
 * holds the provider and resolves it inside get() to build a new model per call; newInstance
 * builds from an already resolved manager.
 */
package di.factory;

import com.syratix.merchant.mvp.model.UserSettingModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class UserSettingModelFactory implements Factory<UserSettingModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public UserSettingModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserSettingModel get() {
    // The factory keeps no built model, so each call yields a distinct one.
    return new UserSettingModel(repositoryManagerProvider.get());
  }

  public static UserSettingModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new UserSettingModelFactory(repositoryManagerProvider);
  }

  public static UserSettingModel newInstance(RepositoryManager repositoryManager) {
    return new UserSettingModel(repositoryManager);
  }
}
