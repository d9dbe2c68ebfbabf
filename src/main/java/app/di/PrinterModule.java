/*
 * Binds PrinterModel as PrinterContract.Model and provides a fragment-scoped loading TipDialog,
 * which PrinterLoadingDialogFactory reaches through loadingDialog.
 */
package app.di;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.PrinterModel;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.PrinterContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dialog.TipDialog;

/**
 * Printer screen bindings: the model interface and a loading dialog built from getContext().
 */
@Module
public abstract class PrinterModule {

  @Binds
  public abstract PrinterContract.Model bindBuilder(PrinterModel model);


  @FragmentScope
  @Provides
  public static TipDialog loadingDialog(PrinterContract.View view) {
    // The context is read twice, once for the builder and once for the dialog_loading text, so
    // getContext() must not be null when this runs.
    return new TipDialog
      .TypeBuilder(view.getContext())
      .setType(1)
      .setText(view.getContext().getResources().getString(R.string.dialog_loading))
      .buildCancelable(false);
  }
}
