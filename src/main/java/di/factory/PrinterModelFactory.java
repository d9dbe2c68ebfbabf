/*
 * Supplies PrinterModel objects for dependency injection; the instance path goes through the held
 * provider, the static path through a manager the caller already has.
 */
package di.factory;

import com.syratix.merchant.mvp.model.PrinterModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

/**
 * Builds a PrinterModel from the repository provider. Each get() call creates a new instance, and
 * nothing is cached.
 */
public final class PrinterModelFactory implements Factory<PrinterModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public PrinterModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PrinterModel get() {
    // The manager is fetched from the provider at build time, not when the factory is constructed.
    return new PrinterModel(repositoryManagerProvider.get());
  }

  public static PrinterModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
    return new PrinterModelFactory(repositoryManagerProvider);
  }

  /**
   * Needs no factory and does not touch any provider.
   */
  public static PrinterModel newInstance(RepositoryManager repositoryManager) {
    return new PrinterModel(repositoryManager);
  }
}
