package app.di;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.StoreContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.StoreModel;
import dialog.TipDialog;

/**
 * Store screen module. The loading dialog is shared within one fragment scope.
 */
@Module
public abstract class StoreModule {

    /**
     * StoreModel serves requests for StoreContract.StoreModel2.
     */
    @Binds
    public abstract StoreContract.StoreModel2 bindBuilder(StoreModel model);

    @FragmentScope
    @Provides
    public static TipDialog provideLoadingDialog(StoreContract.StoreView view) {
        // The text comes from getContext22's resources at build time.
        return new TipDialog.TypeBuilder(view.getContext22())
                .setType(1)
                .setText(view.getContext22().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
}
