/*
 * Declares bindings for the app-update screen. MainModel is bound as its Model, and two providers
 * build RxPermissions and a configured UMShareAPI from the view's activity.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import app.contract.AppUpdateContract;
import androidx.annotation.Keep;
import com.syratix.merchant.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MainModule {

    @Binds
    public abstract AppUpdateContract.Model bindMainView(MainModel model);

    @Keep
    @Provides
    public static RxPermissions provideRxPermissions(AppUpdateContract.View view) {
        return new RxPermissions(view.getActivity());
    }

    @Keep
    @Provides
    public static UMShareAPI provideUmShareApi(AppUpdateContract.View view) {
        // Whatever UMShareAPI.get returns for this activity is configured in place below and then
        // returned.
        UMShareAPI api = UMShareAPI.get(view.getActivity());
        UMShareConfig shareConfig = new UMShareConfig();
        // Turns on the config's isNeedAuthOnGetUserInfo flag, so fetching user info goes through
        // authorization.
        shareConfig.isNeedAuthOnGetUserInfo(true);
        api.setShareConfig(shareConfig);
        return api;
    }
}
