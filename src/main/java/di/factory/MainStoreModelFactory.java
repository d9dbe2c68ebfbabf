/*
 * Creates MainStoreModel objects for Dagger by passing a RepositoryManager into the model
 * constructor. The manager comes from the stored provider during get(), or straight from the
 * caller in newInstance.
 */
package di.factory;

import com.syratix.merchant.mvp.model.MainStoreModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class MainStoreModelFactory implements Factory<MainStoreModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public MainStoreModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainStoreModel get() {
    // A fresh model is returned on every call, never a shared one.
    return new MainStoreModel(repositoryManagerProvider.get());
  }

  public static MainStoreModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new MainStoreModelFactory(repositoryManagerProvider);
  }

  public static MainStoreModel newInstance(RepositoryManager repositoryManager) {
    return new MainStoreModel(repositoryManager);
  }
}
