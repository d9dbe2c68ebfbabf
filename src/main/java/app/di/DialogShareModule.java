/*
 * Dagger module for the share-image screen: binds ShareImageContract.Model to DialogShareModel and
 * provides a loading TipDialog and an RxPermissions, both built from the view's host activity and
 * kept once per FragmentScope component.
 */
package app.di;

import com.jess.arms.di.scope.FragmentScope;
import app.contract.ShareImageContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.DialogShareModel;
import dialog.TipDialog;

@Module
public abstract class DialogShareModule {

    @Binds
    public abstract ShareImageContract.Model bindBuilder(DialogShareModel model);

    @FragmentScope
    @Provides
    public static TipDialog provideLoadingDialog(ShareImageContract.View view) {
        // getHostActivity is called twice, once as the builder's context and once to read the
        // string resources.
        return new TipDialog.TypeBuilder(view.getHostActivity())
                .setType(1)
                .setText(view.getHostActivity().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }

    @FragmentScope
    @Provides
    public static RxPermissions provideRxPermissions(ShareImageContract.View view) {
        return new RxPermissions(view.getHostActivity());
    }

}
