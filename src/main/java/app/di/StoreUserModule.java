package app.di;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.StoreUserModel;

import app.contract.StoreUserContract;

@dagger.Module
public abstract class StoreUserModule {

  @dagger.Binds
  public abstract StoreUserContract.Model bindStoreUserComponent(StoreUserModel model);

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static p9.h_2 provideLoadingDialog(StoreUserContract.View2 view) {
    // The same view context builds the dialog and resolves the dialog_loading text, so a context
    // must exist when this is resolved.
    return new p9.h_2.a_2(view.getContext27())
            .f(1)
            .h(view.getContext27().getResources().getString(R.string.dialog_loading))
            .b(false);
  }
}
