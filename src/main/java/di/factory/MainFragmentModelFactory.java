/*
 * Builds MainFragmentModel for Dagger: get() resolves the stored RepositoryManager provider and
 * constructs the model with it, while the static newInstance does the same construction from a
 * manager the caller already has.
 */
package di.factory;

import com.syratix.merchant.mvp.model.MainFragmentModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class MainFragmentModelFactory implements Factory<MainFragmentModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public MainFragmentModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainFragmentModel get() {
    // Every invocation constructs a separate model; the factory keeps no reference to what it
    // returns.
    return new MainFragmentModel(repositoryManagerProvider.get());
  }

  public static MainFragmentModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new MainFragmentModelFactory(repositoryManagerProvider);
  }

  public static MainFragmentModel newInstance(RepositoryManager repositoryManager) {
    return new MainFragmentModel(repositoryManager);
  }
}
