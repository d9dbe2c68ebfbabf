/*
 * Supplies PreferenceSettingModel instances that need two dependencies, a RepositoryManager and a
 * MyRoomDatabase. The constructor captures both providers and get() reads both, so neither is
 * resolved until a model is actually built.
 */
package di.factory;

import com.syratix.merchant.app.MyRoomDatabase;
import com.syratix.merchant.mvp.model.PreferenceSettingModel;

import dagger.internal.Factory;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Provider;

public final class PreferenceSettingModelFactory implements Factory<PreferenceSettingModel> {
  public final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * Second dependency. Java evaluates arguments left to right, so inside get() this provider is
   * resolved after the manager's.
   */
  public final Provider<MyRoomDatabase> roomDatabaseProvider;

  public PreferenceSettingModelFactory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<MyRoomDatabase> roomDatabaseProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.roomDatabaseProvider = roomDatabaseProvider;
  }

  @Override
  public PreferenceSettingModel get() {
    // Argument order must match the model constructor, manager first and database second;
    // newInstance follows the same order.
    return new PreferenceSettingModel(repositoryManagerProvider.get(), roomDatabaseProvider.get());
  }

  public static PreferenceSettingModelFactory create(
      Provider<RepositoryManager> repositoryManagerProvider,
      Provider<MyRoomDatabase> roomDatabaseProvider) {
    return new PreferenceSettingModelFactory(repositoryManagerProvider, roomDatabaseProvider);
  }

  public static PreferenceSettingModel newInstance(RepositoryManager repositoryManager,
      MyRoomDatabase roomDatabase) {
    return new PreferenceSettingModel(repositoryManager, roomDatabase);
  }
}
