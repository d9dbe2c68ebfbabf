/*
 * Dagger module for the store product fragment: binds StoreContract.StoreModel2 to StoreModel and
 * provides fragment-scoped objects, namely a loading TipDialog, a StoreProductTimeOverAdapter and
 * a LinearLayoutManager, with the dialog and the manager built from the injected StoreView's
 * getViewContext().
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.R;
import app.contract.StoreContract;
import com.jess.arms.di.scope.FragmentScope;
import dialog.TipDialog;
import com.syratix.merchant.mvp.model.StoreModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreProductTimeOverAdapter;

@dagger.Module
public abstract class StoreProductModule2 {
    @dagger.Binds
    public abstract StoreContract.StoreModel2 bindStoreView(StoreModel storeModel);

    /**
     * The builder and the loading text both use getViewContext(), so the string follows that
     * context's resources.
     */
    @FragmentScope
    @dagger.Provides
    public static TipDialog provideLoadingDialog(StoreContract.StoreView view) {
        return new TipDialog.TypeBuilder(view.getViewContext())
                .setType(1)
                .setText(view.getViewContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }

    @FragmentScope
    @dagger.Provides
    public static StoreProductTimeOverAdapter provideTimeOverAdapter() {
        // Provided as its concrete type, so TimeOverAdapterFactory and injection points ask for
        // StoreProductTimeOverAdapter directly.
        return new StoreProductTimeOverAdapter(null);
    }

    @FragmentScope
    @dagger.Provides
    public static RecyclerView.LayoutManager provideLinearLayoutManager(StoreContract.StoreView view) {
        // Uses the same view context as the dialog above.
        return new LinearLayoutManager(view.getViewContext());
    }
}
