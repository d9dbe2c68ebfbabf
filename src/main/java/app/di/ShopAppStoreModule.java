/*
 * Declares the dependencies of a LoginContract2.LoginView screen: a vertical LinearLayoutManager
 * and a TipDialog built from the view's getViewContext(), a SpaceItemDecoration, a
 * ShopAppStoreListAdapter, and ShopAppStoreModel bound as LoginContract2.LoginModel2. Every
 * @Provides method is fragment-scoped, so one component reuses one instance per type.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.LoginContract2;
import dialog.TipDialog;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.ShopAppStoreModel;
import com.syratix.merchant.mvp.ui.shop.adapter.ShopAppStoreListAdapter;

import com.jess.arms.di.scope.FragmentScope;
import adapter.SpaceItemDecoration;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ShopAppStoreModule {
    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(LoginContract2.LoginView view) {
        return new LinearLayoutManager(view.getViewContext());
    }

    @FragmentScope
    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return new SpaceItemDecoration(0,0,0,0);
    }

    /**
     * Requests for LoginContract2.LoginModel2 resolve to ShopAppStoreModel; the abstract method
     * has no body.
     */
    @Binds
    public abstract LoginContract2.LoginModel2 bindModel(ShopAppStoreModel model);

    @FragmentScope
    @Provides
    public static SupportQuickAdapter provideAdapter(){
        return new ShopAppStoreListAdapter(null);
    }

    @FragmentScope
    @Provides
    public static TipDialog provideProgressDialog(LoginContract2.LoginView view) {
        // getViewContext() is called twice here, once for the builder and once for resolving
        // R.string.dialog_loading.
        return new TipDialog.TypeBuilder(view.getViewContext())
                .setType(1)
                .setText(view.getViewContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
}
