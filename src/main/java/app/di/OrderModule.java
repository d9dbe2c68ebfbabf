/*
 * Dagger module that binds StoreOrderContract.Model to OrderModel and builds a loading TipDialog
 * from the StoreOrderContract.View's context.
 */
package app.di;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.OrderModel;

import app.contract.StoreOrderContract;
import com.jess.arms.di.scope.FragmentScope;
import dialog.TipDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class OrderModule {
    @Binds
    public abstract StoreOrderContract.Model bindPresenter(OrderModel model);

    @FragmentScope
    @Provides
    public static TipDialog provideLoadingDialog(StoreOrderContract.View view) {
        // The @Provides method is static because an abstract module holding a @Binds method is
        // never instantiated; the view's context is used for both the builder and the string
        // lookup.
        return new TipDialog.TypeBuilder(view.getContext())
                .setType(1)
                .setText(view.getContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
}
