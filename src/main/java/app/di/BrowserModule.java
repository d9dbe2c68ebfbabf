package app.di;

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
  public static p9.h_2 provideLoadingDialog(WebServiceContract.View2 view) {
    // Both the dialog builder and its loading text use getContext4(), so the view needs a context
    // before this is resolved.
    return new p9.h_2.a_2(view.getContext4())
            .f(1)
            .h(view.getContext4().getResources().getString(R.string.dialog_loading))
            .b(false);
  }

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static RxPermissions provideRxPermissions(WebServiceContract.View2 view) {
    // Built from the host activity rather than a context, so the view must be attached to an
    // activity at resolution.
    return new RxPermissions(view.getHostActivity());
  }
}
