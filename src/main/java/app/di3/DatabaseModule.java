package app.di3;

import android.app.Application;

import com.syratix.merchant.app.MyRoomDatabase;

import javax.inject.Singleton;

@cg.h_2
public abstract class DatabaseModule {
    @Singleton
    @cg.i_2
    public static MyRoomDatabase provideMyRoomDatabase(Application application){
        return MyRoomDatabase.getInstance(application);
    }
}
