/*
 * Creates DialogShareModel objects from a RepositoryManager for Dagger wiring. The factory holds
 * only the provider; get() calls provider.get() and passes the result straight to the model, and
 * newInstance does the same with a manager supplied by the caller.
 */
package di.factory;

import com.syratix.merchant.mvp.model.DialogShareModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class DialogShareModelFactory implements Factory<DialogShareModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public DialogShareModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DialogShareModel get() {
    // No instance is kept, so each get() returns a distinct model.
    return new DialogShareModel(repositoryManagerProvider.get());
  }

  public static DialogShareModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new DialogShareModelFactory(repositoryManagerProvider);
  }

  public static DialogShareModel newInstance(RepositoryManager repositoryManager) {
    return new DialogShareModel(repositoryManager);
  }
}
