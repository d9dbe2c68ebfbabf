/*
 * Binds StoreUserContract.Model to StoreUserModel and provides one fragment-scoped loading
 * TipDialog built from the view's context, which must exist when the dialog is resolved.
 */
package app.di;

import dialog.TipDialog;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.StoreUserModel;

import app.contract.StoreUserContract;

@dagger.Module
public abstract class StoreUserModule {

  @dagger.Binds
  public abstract StoreUserContract.Model bindStoreUserComponent(StoreUserModel model);

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static TipDialog provideLoadingDialog(StoreUserContract.View view) {
    return new TipDialog.TypeBuilder(view.getContext())
            .setType(1)
            .setText(view.getContext().getResources().getString(R.string.dialog_loading))
            .buildCancelable(false);
  }
}
