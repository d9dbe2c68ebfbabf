/*
 * Declares the Dagger graph pieces for the ProductMovementContract screen. Requests for its Model
 * are satisfied by MovementModel, and the static providers build a loading TipDialog, a
 * MovementProductListAdapter, a SpaceItemDecoration and a vertical LinearLayoutManager. The dialog
 * and the layout manager take their Context from the injected view, so that view must be bound in
 * the same component. Each provider carries FragmentScope, so a component of that scope builds
 * each object once and reuses it.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SpaceItemDecoration;
import app.contract.ProductMovementContract;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.MovementModel;
import com.syratix.merchant.mvp.ui.movement.adapter.MovementProductListAdapter;
import dialog.TipDialog;

/****************************************************
 * 描   述： 库存调用 -- 选择商品列表 DI注入工厂类
 ****************************************************/

@dagger.Module
public abstract class MovementProductModule {

    @dagger.Binds
    public abstract ProductMovementContract.Model bindModel(MovementModel model);


    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static TipDialog provideLoadingDialog(ProductMovementContract.View view) {
        // The builder and the R.string.dialog_loading text both use the view's Context.
        return new TipDialog.TypeBuilder(view.getContext())
                .setType(1)
                .setText(view.getContext().getResources().getString(R.string.dialog_loading))
                .buildCancelable(false);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static SupportQuickAdapter provideAdapter() {
        return new MovementProductListAdapter(null);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return new SpaceItemDecoration(0, 5, 0, 5);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RecyclerView.LayoutManager provideLayoutManager(ProductMovementContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }
}
