/*
 * Dagger module for a StoreContract.StoreView screen. It binds StoreContract.StoreModel2 to
 * StoreModel and supplies a city picker, a loading TipDialog, the list parts
 * (StoreTypeListAdapter, SpaceItemDecoration, vertical LinearLayoutManager) and RxPermissions. The
 * picker, dialog and layout manager are built on the view's getViewContext, while RxPermissions
 * uses getHostActivity. Every provision is @FragmentScope, so one instance of each is reused
 * within the scope.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreTypeListAdapter;

import adapter.SpaceItemDecoration;
import app.contract.StoreContract;
import com.jess.arms.di.scope.FragmentScope;
import dialog.TipDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class StoreModule2 {
    @Binds
    public abstract StoreContract.StoreModel2 bindPresenter(StoreModel model);
    
    @FragmentScope
    @Provides
    public static JDCityPicker providePicker(StoreContract.StoreView view) {
        JDCityPicker cityPicker = new JDCityPicker();
        // The config is built with defaults, then its show type is set to PRO_CITY_DIS before it
        // is applied to the picker.
        JDCityConfig jdCityConfig =new JDCityConfig.Builder().build();
        jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);
        // The picker is initialised with the view's context first and only then given the config.
        cityPicker.init(view.getViewContext());
        cityPicker.setConfig(jdCityConfig);
        return cityPicker;
    }
    
    @FragmentScope
    @Provides
    public static TipDialog provideLoadingDialog(StoreContract.StoreView view) {
        // getViewContext is read twice and must be non-null for the string lookup.
        return new TipDialog.TypeBuilder(view.getViewContext())
                .setType(1)
                .setText(view.getViewContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }

    @FragmentScope
    @Provides
    public static SupportQuickAdapter provideAdapter() {
        return new StoreTypeListAdapter(null);
    }

    @FragmentScope
    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return new SpaceItemDecoration(0, 10, 0, 10);
    }

    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(StoreContract.StoreView view) {
        return new LinearLayoutManager(view.getViewContext());
    }
    
    @FragmentScope
    @Provides
    public static RxPermissions provideRxPermissions(StoreContract.StoreView view) {
        return new RxPermissions(view.getHostActivity());
    }
}
