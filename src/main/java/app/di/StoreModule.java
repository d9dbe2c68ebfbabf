/*
 * Dagger module for the store screen: binds StoreContract.StoreModel2 to StoreModel and provides
 * one loading TipDialog per FragmentScope component, built on the StoreView's getViewContext.
 */
package app.di;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.StoreContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.StoreModel;
import dialog.TipDialog;

@Module
public abstract class StoreModule {

    /**
     * Wherever StoreContract.StoreModel2 is injected, Dagger supplies StoreModel.
     */
    @Binds
    public abstract StoreContract.StoreModel2 bindBuilder(StoreModel model);

    @FragmentScope
    @Provides
    public static TipDialog provideLoadingDialog(StoreContract.StoreView view) {
        // The text comes from getViewContext's resources at build time.
        return new TipDialog.TypeBuilder(view.getViewContext())
                .setType(1)
                .setText(view.getViewContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
}
