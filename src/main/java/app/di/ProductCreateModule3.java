/*
 * Declares the graph for the product-creation screen on ProductEditContract. Its Model resolves to
 * ProductCreateModel, and static providers build an UploadHelper, a BrandListAdapter, a
 * SpaceItemDecoration and a LinearLayoutManager. Only the layout manager reads the injected view.
 * The UploadHelper needs the Application to be bound in the graph, and the other two need nothing.
 * Each provider is FragmentScope, so there is one instance per scoped component.
 */
package app.di;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SpaceItemDecoration;
import app.contract.ProductEditContract;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.ProductCreateModel;
import com.syratix.merchant.mvp.ui.product.adapter.BrandListAdapter;
import upload.UploadHelper;

/****************************************************
 * 描   述：     创建商品
 ****************************************************/
@dagger.Module
public abstract class ProductCreateModule3 {

    @dagger.Binds
    public abstract ProductEditContract.Model bindModel(ProductCreateModel model);

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static UploadHelper provideProductConfig(Application application) {
        // Built from the Application, not the view's Context, with the fixed name
        // "product_android" passed to UploadHelper.
        return new UploadHelper(application, "product_android");
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static SupportQuickAdapter provideAdapter() {
        return new BrandListAdapter(null);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        return new SpaceItemDecoration(16, 0, 16, 0);
    }

    /**
     * This is bound as the concrete LinearLayoutManager, so injection sites must request that type
     * rather than RecyclerView.LayoutManager.
     */
    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static LinearLayoutManager provideLayoutManager(ProductEditContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }
}
