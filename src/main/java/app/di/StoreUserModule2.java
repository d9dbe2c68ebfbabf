/*
 * Declares the dependencies of a StoreUserContract screen: a vertical LinearLayoutManager and a
 * TipDialog from the view's getContext(), a SpaceItemDecoration, a StoreUserAdapter, and
 * StoreUserModel bound as the contract's model. Each @Provides method is fragment-scoped, so one
 * component reuses one instance per type.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.StoreUserContract;
import adapter.SpaceItemDecoration;
import dialog.TipDialog;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.StoreUserModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreUserAdapter;

import com.jess.arms.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class StoreUserModule2 {
    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(StoreUserContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    @FragmentScope
    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        // Only the second spacing argument is non-zero, set to 10.
        return new SpaceItemDecoration(0,10,0,0);
    }

    /**
     * StoreUserContract.Model requests resolve to StoreUserModel; the abstract method has no body.
     */
    @Binds
    public abstract StoreUserContract.Model bindModel(StoreUserModel model);

    @FragmentScope
    @Provides
    public static SupportQuickAdapter provideAdapter(){
        return new StoreUserAdapter(null);
    }

    @FragmentScope
    @Provides
    public static TipDialog provideProgressDialog(StoreUserContract.View view) {
        return new TipDialog.TypeBuilder(view.getContext())
                .setType(1)
                .setText(view.getContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
}
