package app.di;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.StoreWarehouseModel;

import app.contract.WarehouseContract;
import dialog.TipDialog;

/**
 * Provides only the loading dialog for WarehouseContract screens.
 */
@dagger.Module
public abstract class StoreWarehouseModule2 {

    @dagger.Binds
    public abstract WarehouseContract.Model storeWarehouseSubcomponentBuilder(StoreWarehouseModel model);

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static TipDialog provideLoadingDialog(WarehouseContract.View view) {
        // The dialog and its loading text both come from getContext(), so they share that
        // context's resources.
        return new TipDialog.TypeBuilder(view.getContext())
                .setType(1)
                .setText(view.getContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }

}
