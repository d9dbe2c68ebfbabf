/*
 * Supplies the Room database: get takes the Application from its provider, and the proxy passes it
 * to DatabaseModule.provideMyRoomDatabase, which calls MyRoomDatabase.getInstance. A null database
 * is rejected with a NullPointerException carrying a fixed message.
 */
package app.di3;

import android.app.Application;

import com.syratix.merchant.app.MyRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRoomDatabaseFactory implements Factory<MyRoomDatabase> {
  /**
   * Pulled on every get, since the database is built from the Application.
   */
  public final Provider<Application> applicationProvider;

  public MyRoomDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyRoomDatabase get() {
    return proxyProvideMyRoomDatabase(applicationProvider.get());
  }

  public static MyRoomDatabaseFactory create(Provider<Application> applicationProvider) {
    return new MyRoomDatabaseFactory(applicationProvider);
  }

  public static MyRoomDatabase proxyProvideMyRoomDatabase(Application application) {
    return Preconditions.checkNotNull(DatabaseModule.provideMyRoomDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
