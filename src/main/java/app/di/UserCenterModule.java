/*
 * Dagger module for the user-center screen: binds AppConfigContract.Model to UserCenterModel and
 * provides a JDCityPicker and a loading TipDialog, both built on the view's context and held once
 * per FragmentScope component.
 */
package app.di;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.AppConfigContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.UserCenterModel;
import dialog.TipDialog;

@Module
public abstract class UserCenterModule {

    @Binds
    public abstract AppConfigContract.Model bindBuilder(UserCenterModel model);

    @FragmentScope
    @Provides
    public static JDCityPicker provideCityPicker(AppConfigContract.View view) {
        JDCityPicker picker = new JDCityPicker();
        JDCityConfig config = new JDCityConfig.Builder().build();
        // The show type is changed on the config object after build(), before setConfig hands the
        // config to the picker.
        config.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        picker.init(view.getContext());
        picker.setConfig(config);
        return picker;
    }

    @FragmentScope
    @Provides
    public static TipDialog provideLoadingDialog(AppConfigContract.View view) {
        // The loading text is read from the view's context resources when the dialog is built.
        return new TipDialog.TypeBuilder(view.getContext())
                .setType(1)
                .setText(view.getContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
}
