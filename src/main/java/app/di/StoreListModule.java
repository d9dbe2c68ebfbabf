package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.MainFragmentModel;
import com.syratix.merchant.mvp.ui.main.adapter.StoreListAdapter;

import app.contract.StoreAuthorizationContract;

@dagger.Module
public abstract class StoreListModule {

  @dagger.Binds
  public abstract StoreAuthorizationContract.Model bindMainFragmentComponent(MainFragmentModel model);

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static p9.h_2 provideLoadingDialog(StoreAuthorizationContract.View2 view) {
    // Both the dialog builder and its loading text use getContext7(), so the view needs a context
    // when this is resolved.
    return new p9.h_2.a_2(view.getContext7())
            .f(1)
            .h(view.getContext7().getResources().getString(R.string.dialog_loading))
            .b(false);
  }

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static SupportQuickAdapter provideStoreListAdapter() {
    // Exposed as SupportQuickAdapter, so injection sites ask for that type, not StoreListAdapter.
    return new StoreListAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static RecyclerView.LayoutManager provideLinearLayoutManager(StoreAuthorizationContract.View2 view) {
    // Each call builds a new instance, because a LayoutManager can be attached to only one
    // RecyclerView.
    return new LinearLayoutManager(view.getContext7());
  }
}
