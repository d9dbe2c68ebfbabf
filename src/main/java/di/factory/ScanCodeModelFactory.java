/*
 * Builds ScanCodeModel objects around a RepositoryManager. The provider kept by the constructor is
 * queried only when get() runs, so creating the factory resolves no dependency; newInstance takes
 * the manager directly.
 */
package di.factory;

import com.syratix.merchant.mvp.model.ScanCodeModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class ScanCodeModelFactory implements Factory<ScanCodeModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public ScanCodeModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ScanCodeModel get() {
    // Every call constructs a fresh model.
    return new ScanCodeModel(repositoryManagerProvider.get());
  }

  public static ScanCodeModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new ScanCodeModelFactory(repositoryManagerProvider);
  }

  public static ScanCodeModel newInstance(RepositoryManager repositoryManager) {
    return new ScanCodeModel(repositoryManager);
  }
}
