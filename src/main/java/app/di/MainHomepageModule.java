/*
 * Dagger module for the homepage fragment: binds HomepageContract.Model to MainHomepageModel and
 * provides a loading TipDialog, the banner and dynamic-list adapters, a SpaceItemDecoration and
 * RxPermissions, each held once per FragmentScope component.
 */
package app.di;

import com.jess.arms.di.scope.FragmentScope;
import androidx.recyclerview.widget.RecyclerView;
import app.contract.HomepageContract;
import app.home.BannerImageAdapter;
import adapter.SpaceItemDecoration;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.MainHomepageModel;
import com.syratix.merchant.mvp.ui.main.adapter.DynamicListAdapter;
import com.youth.banner.adapter.BannerAdapter;
import dialog.TipDialog;

@Module
public abstract class MainHomepageModule {

    /**
     * Dagger supplies MainHomepageModel wherever HomepageContract.Model is injected, so
     * MainHomepageModel must itself be injectable.
     */
    @Binds
    public abstract HomepageContract.Model bindBuilder(MainHomepageModel model);

    @FragmentScope
    @Provides
    public static TipDialog provideLoadingDialog(HomepageContract.View view) {
        // The dialog and its text both come from the view's context, while provideRxPermissions
        // below uses getFragmentActivity instead.
        return new TipDialog.TypeBuilder(view.getContext())
                .setType(1)
                .setText(view.getContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }

    @FragmentScope
    @Provides
    public static BannerAdapter provideBannerAdapter() {
        // BannerImageAdapter is returned under its BannerAdapter type, which is the type
        // BannerAdapterFactory exposes.
        return new BannerImageAdapter(null);
    }

    @FragmentScope
    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        // The same value, 5, is passed for all four arguments.
        return new SpaceItemDecoration(5, 5, 5, 5);
    }

    @FragmentScope
    @Provides
    public static DynamicListAdapter provideDynamicListAdapter() {
        return new DynamicListAdapter(null);
    }

    @FragmentScope
    @Provides
    public static RxPermissions provideRxPermissions(HomepageContract.View view) {
        return new RxPermissions(view.getFragmentActivity());
    }
}
