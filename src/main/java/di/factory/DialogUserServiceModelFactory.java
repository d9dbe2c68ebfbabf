/*
 * Produces DialogUserServiceModel instances whose sole dependency is a RepositoryManager. Dagger
 * calls create with a provider, then get() for each model it needs; get() resolves the provider at
 * that moment rather than at creation.
 */
package di.factory;

import com.syratix.merchant.mvp.model.DialogUserServiceModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class DialogUserServiceModelFactory implements Factory<DialogUserServiceModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public DialogUserServiceModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DialogUserServiceModel get() {
    return new DialogUserServiceModel(repositoryManagerProvider.get());
  }

  public static DialogUserServiceModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new DialogUserServiceModelFactory(repositoryManagerProvider);
  }

  public static DialogUserServiceModel newInstance(RepositoryManager repositoryManager) {
    // Direct path without a provider: the caller passes a manager that is already resolved.
    return new DialogUserServiceModel(repositoryManager);
  }
}
