/*
 * Dagger module for a ProductActionContract view. It binds the Model to ScanCodeModel, builds a
 * loading TipDialog from the view's context and builds RxPermissions from its FragmentActivity,
 * each cached once per fragment scope.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.ScanCodeModel;

import app.contract.ProductActionContract;
import com.jess.arms.di.scope.FragmentScope;
import dialog.TipDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ScanCodeModule {

    @Binds
    public abstract ProductActionContract.Model bindPresenter(ScanCodeModel model);

    @FragmentScope
    @Provides
    public static TipDialog provideLoadingDialog(ProductActionContract.View view) {
        // getContext is read twice and must be non-null; cancelable is false.
        return new TipDialog.TypeBuilder(view.getContext())
                .setType(1)
                .setText(view.getContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
    @FragmentScope
    @Provides
    public static RxPermissions provideRxPermissions(ProductActionContract.View view) {
        // RxPermissions is built on the view's FragmentActivity rather than its context, so that
        // activity must be available when this is provided.
        return new RxPermissions(view.getFragmentActivity());
    }
}
