/*
 * Declares the list wiring for a KeyValueContract screen: a LinearLayoutManager built from the
 * view's context, a SpaceItemDecoration, a DictChildListAdapter, and CommonDictModel bound as the
 * contract's model. The three @Provides results are fragment-scoped, so one component reuses each
 * instance.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.KeyValueContract;
import adapter.SpaceItemDecoration;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.CommonDictModel;
import com.syratix.merchant.mvp.ui.product.adapter.DictChildListAdapter;

import com.jess.arms.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class DictChildModule {
    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(KeyValueContract.View view) {
        // LinearLayoutManager defaults to vertical orientation.
        return new LinearLayoutManager(view.getContext());
    }

    @FragmentScope
    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return new SpaceItemDecoration(0,0,0,0);
    }

    /**
     * Whenever KeyValueContract.Model is requested, CommonDictModel is supplied instead; the
     * abstract method needs no body.
     */
    @Binds
    public abstract KeyValueContract.Model bindModel(CommonDictModel model);

    @FragmentScope
    @Provides
    public static SupportQuickAdapter provideAdapter(){
        return new DictChildListAdapter(null);
    }
}
