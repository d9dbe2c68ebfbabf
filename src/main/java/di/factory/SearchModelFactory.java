/*
 * Builds SearchModel from a RepositoryManager and a MyRoomDatabase, both obtained through
 * providers held by the factory. get() resolves each provider and constructs a new model per call,
 * while newInstance receives both dependencies already resolved.
 */
package di.factory;

import com.syratix.merchant.app.MyRoomDatabase;
import com.syratix.merchant.mvp.model.SearchModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class SearchModelFactory implements Factory<SearchModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  public final Provider<MyRoomDatabase> roomDatabaseProvider;

  public SearchModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<MyRoomDatabase> roomDatabaseProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public SearchModel get() {
    // The manager is passed first and the database second, the order the model constructor takes,
    // so the manager provider is queried first.
    return new SearchModel(repositoryManagerProvider.get(), roomDatabaseProvider.get());
  }

  public static SearchModelFactory create(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<MyRoomDatabase> roomDatabaseProvider) {
    return new SearchModelFactory(repositoryManagerProvider, roomDatabaseProvider);
  }

  public static SearchModel newInstance(RepositoryManager repositoryManager,
      MyRoomDatabase roomDatabase) {
    return new SearchModel(repositoryManager, roomDatabase);
  }
}
