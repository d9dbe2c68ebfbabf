/*
 * Dagger module binding the Room database, which is built by MyRoomDatabase.getInstance from the
 * Application and scoped as Singleton.
 */
package app.di3;

import android.app.Application;

import com.syratix.merchant.app.MyRoomDatabase;

import javax.inject.Singleton;

@dagger.Module
public abstract class DatabaseModule {
    @Singleton
    @dagger.Provides
    public static MyRoomDatabase provideMyRoomDatabase(Application application){
        return MyRoomDatabase.getInstance(application);
    }
}
