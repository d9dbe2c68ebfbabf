/*
 * Dagger module for the product detail fragment: binds ProductDetailContract.Model to ProductModel
 * and provides fragment-scoped RxPermissions and a loading TipDialog, both created from the
 * injected ProductDetailContract.View.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.R;
import app.contract.ProductDetailContract;
import com.jess.arms.di.scope.FragmentScope;
import dialog.TipDialog;
import com.syratix.merchant.mvp.model.ProductModel;

@dagger.Module
public abstract class ProductModule2 {
    @dagger.Binds
    public abstract ProductDetailContract.Model bindProductView(ProductModel userInfoModel);

    @FragmentScope
    @dagger.Provides
    public static RxPermissions provideRxPermissions(ProductDetailContract.View view) {
        // Built from the view's host FragmentActivity, so permission requests are issued through
        // that activity.
        return new RxPermissions(view.getFragmentActivity());
    }

    /**
     * The builder gets getContext(), while the text is read from getFragmentActivity()'s
     * resources.
     */
    @FragmentScope
    @dagger.Provides
    public static TipDialog provideLoadingDialog(ProductDetailContract.View view) {
        return new TipDialog.TypeBuilder(view.getContext())
                .setType(1)
                .setText(view.getFragmentActivity().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
}
