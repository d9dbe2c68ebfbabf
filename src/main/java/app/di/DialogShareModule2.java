/*
 * Declares the dependency bindings for the share-image screen. DialogShareModel serves as its
 * Model. The providers build a loading TipDialog and RxPermissions from the view's host activity,
 * plus a poster adapter, each under fragment scope.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import app.contract.ShareImageContract;
import dialog.TipDialog;
import com.jess.arms.di.scope.FragmentScope;
import com.syratix.merchant.mvp.model.DialogShareModel;
import com.syratix.merchant.mvp.ui.product.adapter.ProductPosterAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class DialogShareModule2 {

    @Binds
    public abstract ShareImageContract.Model bindShareView(DialogShareModel model);

    @FragmentScope
    @Provides
    public static TipDialog provideLoadingDialog(ShareImageContract.View view) {
        // getHostActivity() supplies both the dialog's context and the resources used to look up
        // the loading string; buildCancelable(false) produces a dialog that cannot be cancelled.
        return new TipDialog.TypeBuilder(view.getHostActivity())
                .setType(1)
                .setText(view.getHostActivity().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }

    @FragmentScope
    @Provides
    public static RxPermissions provideRxPermissions(ShareImageContract.View view) {
        return new RxPermissions(view.getHostActivity());
    }

    @FragmentScope
    @Provides
    public static SupportQuickAdapter provideProductPosterAdapter() {
        // Passes null as the initial data to ProductPosterAdapter, exposed under the
        // SupportQuickAdapter type.
        return new ProductPosterAdapter(null);
    }
}
