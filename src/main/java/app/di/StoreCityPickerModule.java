/*
 * Configures the store screen. StoreModel backs StoreContract.StoreModel2, and fragment-scoped
 * providers build the city picker, a loading TipDialog and RxPermissions from the StoreView.
 * CityPickerFactory reaches cityPicker.
 */
package app.di;

import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.StoreModel;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.StoreContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dialog.TipDialog;

/**
 * Store city picker screen. The picker and dialog use getViewContext(), while permissions use
 * getHostActivity().
 */
@Module
public abstract class StoreCityPickerModule {

  @Binds
  public abstract StoreContract.StoreModel2 bindBuilder(StoreModel model);


  @FragmentScope
  @Provides
  public static JDCityPicker cityPicker(StoreContract.StoreView view) {
    JDCityPicker picker = new JDCityPicker();
    // The config is built with defaults and then changed to the PRO_CITY_DIS show type before it
    // is attached.
    JDCityConfig config = new JDCityConfig.Builder().build();
    config.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
    picker.init(view.getViewContext());
    // The picker is returned only after init and setConfig have both run, so injected callers
    // receive it already configured.
    picker.setConfig(config);
    return picker;
  }


  @FragmentScope
  @Provides
  public static TipDialog loadingDialog(StoreContract.StoreView view) {
    return new TipDialog
      .TypeBuilder(view.getViewContext())
      .setType(1)
      .setText(view.getViewContext().getResources().getString(R.string.dialog_loading))
      .buildCancelable(false);
  }

  @FragmentScope
  @Provides
  public static RxPermissions rxPermissions(StoreContract.StoreView view) {
    return new RxPermissions(view.getHostActivity());
  }

}
