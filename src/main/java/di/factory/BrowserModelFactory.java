/*
 * Supplies BrowserModel objects to Dagger. The RepositoryManager provider is stored at
 * construction, and get() pulls a manager from it only when a model is built. newInstance skips
 * the provider for a caller that already holds a manager.
 */
package di.factory;

import com.syratix.merchant.mvp.model.BrowserModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class BrowserModelFactory implements Factory<BrowserModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public BrowserModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BrowserModel get() {
    // Each call builds a fresh model; nothing is cached.
    return new BrowserModel(repositoryManagerProvider.get());
  }

  public static BrowserModelFactory create(Provider<RepositoryManager> repositoryManagerProvider) {
    return new BrowserModelFactory(repositoryManagerProvider);
  }

  public static BrowserModel newInstance(RepositoryManager repositoryManager) {
    return new BrowserModel(repositoryManager);
  }
}
