/*
 * Declares bindings for the splash screen. SplashModel is bound as MainContract.MainModel2, and
 * RxPermissions is built from the MainContract.MainView's activity without a scope, so each
 * request constructs a new one.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;
import app.contract.MainContract;
import androidx.annotation.Keep;
import com.syratix.merchant.mvp.model.SplashModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SplashModule {

    @Binds
    public abstract MainContract.MainModel2 bindSplashView(SplashModel model);

    @Keep
    @Provides
    public static RxPermissions provideRxPermissions(MainContract.MainView view) {
        return new RxPermissions(view.getActivity());
    }
}
