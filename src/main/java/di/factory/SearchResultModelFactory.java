/*
 * Supplies SearchResultModel instances that depend on a RepositoryManager alone. The factory
 * stores the provider, and get() resolves it at build time and constructs the model. newInstance
 * is the provider-free path for a manager the caller holds.
 */
package di.factory;

import com.syratix.merchant.mvp.model.SearchResultModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class SearchResultModelFactory implements Factory<SearchResultModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public SearchResultModelFactory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchResultModel get() {
    // No caching: two calls give two separate models.
    return new SearchResultModel(repositoryManagerProvider.get());
  }

  public static SearchResultModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new SearchResultModelFactory(repositoryManagerProvider);
  }

  public static SearchResultModel newInstance(RepositoryManager repositoryManager) {
    return new SearchResultModel(repositoryManager);
  }
}
