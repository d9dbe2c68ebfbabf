/*
 * Bindings for the store authorization list. StoreAuthorizationContract.Model maps to
 * MainFragmentModel. Providers build a loading TipDialog and a StoreListAdapter, plus a vertical
 * LinearLayoutManager. Two of the three providers read the view's context, so the view must have
 * one when they are resolved. All of them are fragment-scoped.
 */
package app.di;

import dialog.TipDialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.MainFragmentModel;
import com.syratix.merchant.mvp.ui.main.adapter.StoreListAdapter;

import app.contract.StoreAuthorizationContract;

@dagger.Module
public abstract class StoreListModule {

  /**
   * Requests for StoreAuthorizationContract.Model are served by the MainFragmentModel Dagger
   * constructs.
   */
  @dagger.Binds
  public abstract StoreAuthorizationContract.Model bindMainFragmentComponent(MainFragmentModel model);

  /**
   * Built with setType(1) and buildCancelable(false), the same settings as the loading dialogs in
   * the other modules.
   */
  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static TipDialog provideLoadingDialog(StoreAuthorizationContract.View view) {
    // Both the dialog builder and its loading text use getContext(), so the view needs a context
    // when this is resolved.
    return new TipDialog.TypeBuilder(view.getContext())
            .setType(1)
            .setText(view.getContext().getResources().getString(R.string.dialog_loading))
            .buildCancelable(false);
  }

  /**
   * Declared as SupportQuickAdapter, so it fills that key. ListAdapterFactory calls this method
   * directly on each get().
   */
  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static SupportQuickAdapter provideStoreListAdapter() {
    return new StoreListAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static RecyclerView.LayoutManager provideLinearLayoutManager(StoreAuthorizationContract.View view) {
    // Uses LinearLayoutManager's context-only constructor, so the list lays out vertically in
    // normal order.
    return new LinearLayoutManager(view.getContext());
  }
}
