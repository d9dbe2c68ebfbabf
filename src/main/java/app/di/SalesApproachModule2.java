package app.di;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.StoreSalesApproachModel;

import app.contract.SalesApproachContract;
import dialog.TipDialog;

/**
 * Provides only the loading dialog for SalesApproachContract screens.
 */
@dagger.Module
public abstract class SalesApproachModule2 {

    @dagger.Binds
    public abstract SalesApproachContract.Model salesApproachSubcomponentBuilder(StoreSalesApproachModel model);

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static TipDialog provideLoadingDialog(SalesApproachContract.View view) {
        // The dialog and its loading text both come from getContext(), so they share that
        // context's resources.
        return new TipDialog.TypeBuilder(view.getContext())
                .setType(1)
                .setText(view.getContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }

}
