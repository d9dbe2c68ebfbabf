/*
 * Dagger module for a SocialBindContract view. It binds the Model to UserSettingModel and builds a
 * configured UMShareAPI, RxPermissions and a loading TipDialog, all from the view's host activity
 * and each kept once per fragment scope.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.UserSettingModel;

import app.contract.SocialBindContract;
import com.jess.arms.di.scope.FragmentScope;
import dialog.TipDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class UserSettingModule {
    @Binds
    public abstract SocialBindContract.Model bindPresenter(UserSettingModel model);

    @FragmentScope
    @Provides
    public static UMShareAPI provideShareApi(SocialBindContract.View view) {
        // UMShareAPI.get obtains the share API for the host activity, and the new config is
        // applied to it before it is handed out.
        UMShareAPI mShareApi = UMShareAPI.get(view.getHostActivity());
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        mShareApi.setShareConfig(config);
        return mShareApi;
    }

    @FragmentScope
    @Provides
    public static RxPermissions provideRxPermissions(SocialBindContract.View view) {
        return new RxPermissions(view.getHostActivity());
    }

    @FragmentScope
    @Provides
    public static TipDialog provideLoadingDialog(SocialBindContract.View view) {
        // The host activity is read twice and must be non-null for the resource lookup.
        return new TipDialog.TypeBuilder(view.getHostActivity())
                .setType(1)
                .setText(view.getHostActivity().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
}
