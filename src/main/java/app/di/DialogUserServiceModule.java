/*
 * Dagger module for a graph built around a DownloadContract.View. It binds the Model interface to
 * DialogUserServiceModel, and it builds RxPermissions and a loading TipDialog, both from the
 * view's host activity.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.DialogUserServiceModel;

import app.contract.DownloadContract;
import com.jess.arms.di.scope.FragmentScope;
import dialog.TipDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class DialogUserServiceModule {
    @Binds
    public abstract DownloadContract.Model bindPresenter(DialogUserServiceModel model);

    @FragmentScope
    @Provides
    public static RxPermissions provideRxPermissions(DownloadContract.View view) {
        return new RxPermissions(view.getHostActivity());
    }

    @FragmentScope
    @Provides
    public static TipDialog provideLoadingDialog(DownloadContract.View view) {
        // The host activity is read twice, once for the builder and once for the dialog_loading
        // string, so it must be non-null when the dialog is provided.
        return new TipDialog.TypeBuilder(view.getHostActivity())
                .setType(1)
                .setText(view.getHostActivity().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
}
