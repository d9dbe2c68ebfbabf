/*
 * Supplies the store role selection list at @FragmentScope. StoreRoleModel backs
 * StoreRoleContract.Model, and the providers give a StoreRoleSelectAdapter under its own concrete
 * type, a SpaceItemDecoration and a LinearLayoutManager from the view's getContext().
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.mvp.model.StoreRoleModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreRoleSelectAdapter;

import com.jess.arms.di.scope.FragmentScope;
import adapter.SpaceItemDecoration;
import app.contract.StoreRoleContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class StoreRoleModule3 {


  @Binds
  public abstract StoreRoleContract.Model bindBuilder(StoreRoleModel model);


  @FragmentScope
  @Provides
  public static StoreRoleSelectAdapter storeRoleSelectAdapter() {
    return new StoreRoleSelectAdapter(null);
  }

  @FragmentScope
  @Provides
  public static RecyclerView.ItemDecoration itemDecoration() {
    // Only the second argument is 10 here; the other decorations in this package use 0, 0, 0, 0 or
    // 0, 10, 0, 10.
    return new SpaceItemDecoration(0, 10, 0, 0);
  }

  @FragmentScope
  @Provides
  public static RecyclerView.LayoutManager layoutManager(StoreRoleContract.View view) {
    return new LinearLayoutManager(view.getContext());
  }
}
