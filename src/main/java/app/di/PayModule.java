/*
 * Wires a PaymentContract screen: PayModel is bound as its model, and fragment-scoped providers
 * build an RxPermissions from the view's FragmentActivity and a TipDialog from the view's context.
 */
package app.di;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.PayModel;

import app.contract.PaymentContract;
import dialog.TipDialog;

import com.jess.arms.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PayModule {
    @Binds
    public abstract PaymentContract.Model bindModel(PayModel model);

    @FragmentScope
    @Provides
    public static RxPermissions provideRxPermissions(PaymentContract.View view) {
        // RxPermissions is constructed on a FragmentActivity, which is why getFragmentActivity()
        // is used here rather than getContext().
        return new RxPermissions(view.getFragmentActivity());
    }

    @FragmentScope
    @Provides
    public static TipDialog provideProgressDialog(PaymentContract.View view) {
        return new TipDialog.TypeBuilder(view.getContext())
                .setType(1)
                .setText(view.getContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }
}
