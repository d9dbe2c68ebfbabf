/*
 * Bindings for the store role screen. StoreRoleContract.Model maps to StoreRoleModel. Providers
 * build a loading dialog and a StoreRoleMenuAdapter, a spacing decoration with all zeros, and a
 * vertical LinearLayoutManager. The dialog and the manager both read view.getContext(), so the
 * view needs a context when either is first resolved.
 */
package app.di;

import dialog.TipDialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.StoreRoleModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreRoleMenuAdapter;

import app.contract.StoreRoleContract;
import adapter.SpaceItemDecoration;

@dagger.Module
public abstract class StoreRoleModule {
  /**
   * Model requests resolve to the StoreRoleModel that Dagger constructs.
   */
  @dagger.Binds
  public abstract StoreRoleContract.Model bindStoreRoleComponent(StoreRoleModel model);

  /**
   * Reads the context twice, for the builder and for the loading string, so a view without a
   * context fails here.
   */
  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static TipDialog provideLoadingDialog(StoreRoleContract.View view) {
    return new TipDialog.TypeBuilder(view.getContext())
            .setType(1)
            .setText(view.getContext().getResources().getString(R.string.dialog_loading))
            .buildCancelable(false);
  }

  /**
   * Declared with the concrete StoreRoleMenuAdapter type, so injection sites must ask for that
   * type, not SupportQuickAdapter.
   */
  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static StoreRoleMenuAdapter provideRoleMenuAdapter() {
    return new StoreRoleMenuAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static RecyclerView.ItemDecoration provideSpacingDecoration() {
    // All four spacing arguments are zero.
    return new SpaceItemDecoration(0, 0, 0, 0);
  }

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static RecyclerView.LayoutManager provideLinearLayoutManager(StoreRoleContract.View view) {
    // Context-only constructor, so items stack vertically.
    return new LinearLayoutManager(view.getContext());
  }
}
