/*
 * Provides the store user selection screen at @FragmentScope. StoreUserModel backs
 * StoreUserContract.Model, the StoreUserSelectAdapter is offered under its concrete type, and the
 * all-zero decoration and vertical manager take the context from getContext().
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.mvp.model.StoreUserModel;
import com.syratix.merchant.mvp.ui.store.adapter.StoreUserSelectAdapter;

import com.jess.arms.di.scope.FragmentScope;
import adapter.SpaceItemDecoration;
import app.contract.StoreUserContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class StoreUserSelectModule {


  @Binds
  public abstract StoreUserContract.Model bindBuilder(StoreUserModel model);


  @FragmentScope
  @Provides
  public static StoreUserSelectAdapter storeUserSelectAdapter() {
    // StoreUserSelectAdapterFactory calls this method directly, so each adapter that factory
    // returns comes from this constructor call with null.
    return new StoreUserSelectAdapter(null);
  }

  @FragmentScope
  @Provides
  public static RecyclerView.ItemDecoration itemDecoration() {
    return new SpaceItemDecoration(0, 0, 0, 0);
  }

  @FragmentScope
  @Provides
  public static RecyclerView.LayoutManager layoutManager(StoreUserContract.View view) {
    return new LinearLayoutManager(view.getContext());
  }
}
