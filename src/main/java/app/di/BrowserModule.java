package app.di;

import dialog.TipDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.BrowserModel;

import app.contract.WebServiceContract;

@dagger.Module
public abstract class BrowserModule {
  @dagger.Binds
  public abstract WebServiceContract.Model bindBrowserComponent(BrowserModel model);

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static TipDialog provideLoadingDialog(WebServiceContract.View view) {
    // Both the dialog builder and its loading text use getContext(), so the view needs a context
    // before this is resolved.
    return new TipDialog.TypeBuilder(view.getContext())
            .setType(1)
            .setText(view.getContext().getResources().getString(R.string.dialog_loading))
            .buildCancelable(false);
  }

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static RxPermissions provideRxPermissions(WebServiceContract.View view) {
    // Built from the host activity rather than a context, so the view must be attached to an
    // activity at resolution.
    return new RxPermissions(view.getHostActivity());
  }
}
