/*
 * Declares the dependencies of a StoreContract.StoreView screen: a vertical LinearLayoutManager
 * and a TipDialog built from the view's getViewContext(), a SpaceItemDecoration, an
 * OtherStoreListAdapter, and StoreModel bound as StoreContract.StoreModel2. Each @Provides method
 * is fragment-scoped, so one component reuses one instance per type.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.StoreContract;
import dialog.TipDialog;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreModel;
import com.syratix.merchant.mvp.ui.store.adapter.OtherStoreListAdapter;

import com.jess.arms.di.scope.FragmentScope;
import adapter.SpaceItemDecoration;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class OtherStoreModule {
    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(StoreContract.StoreView view) {
        return new LinearLayoutManager(view.getViewContext());
    }

    @FragmentScope
    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return new SpaceItemDecoration(0,0,0,0);
    }

    /**
     * Requests for StoreContract.StoreModel2 are satisfied with StoreModel; the abstract method
     * has no body.
     */
    @Binds
    public abstract StoreContract.StoreModel2 bindModel(StoreModel model);

    @FragmentScope
    @Provides
    public static SupportQuickAdapter provideAdapter(){
        return new OtherStoreListAdapter(null);
    }

    @FragmentScope
    @Provides
    public static TipDialog provideProgressDialog(StoreContract.StoreView view) {
        // The view's context is fetched twice, once for the builder and once for resolving
        // R.string.dialog_loading.
        return new TipDialog.TypeBuilder(view.getViewContext())
                .setType(1)
                .setText(view.getViewContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
}
