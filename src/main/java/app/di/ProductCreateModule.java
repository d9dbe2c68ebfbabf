/*
 * Wires a ProductEditContract screen: a vertical LinearLayoutManager, a CategoryLeftAdapter, a
 * CategoryRightAdapter, a four-column GridLayoutManager whose span lookup reads view types from
 * that right adapter, a pinned-header decoration, an UploadHelper for the Application, and
 * ProductCreateModel as the contract's model. The providers are fragment-scoped, so within one
 * component the grid and any injected CategoryRightAdapter share one adapter instance, and the
 * spans match the list only while that same adapter is the one displayed.
 */
package app.di;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ProductEditContract;
import upload.UploadHelper;

import com.syratix.merchant.mvp.model.ProductCreateModel;
import com.syratix.merchant.mvp.ui.product.adapter.CategoryLeftAdapter;
import com.syratix.merchant.mvp.ui.product.adapter.CategoryRightAdapter;

import com.jess.arms.di.scope.FragmentScope;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ProductCreateModule {

    @Binds
    public abstract ProductEditContract.Model bindModel(ProductCreateModel model);

    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(ProductEditContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }

    @FragmentScope
    @Provides
    public static CategoryLeftAdapter provideLeftAdapter() {
        return new CategoryLeftAdapter(null);
    }

    @FragmentScope
    @Provides
    public static CategoryRightAdapter provideRightAdapter() {
        return new CategoryRightAdapter(null);
    }

    @FragmentScope
    @Provides
    public static com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration provideItemDecoration() {
        // The value 1 passed to Builder is the same view type that the grid below widens to a full
        // row.
        return new com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration.Builder(1).create();
    }

    @FragmentScope
    @Provides
    public static GridLayoutManager provideSpanLayoutManager(ProductEditContract.View view, CategoryRightAdapter adapter) {
        // Four columns; the full-row span returned in the lookup must equal this count, since
        // GridLayoutManager rejects a span size larger than its span count.
        GridLayoutManager manager = new GridLayoutManager(view.getContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 1 take the whole row of four columns.
                int itemType = adapter.getItemViewType(position);
                // Example: view types 1,0,0,0,0,1 give spans 4,1,1,1,1,4, so each type-1 item
                // takes its own row and the four ordinary items fill one row between them.
                if (itemType == 1) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });
        return manager;
    }

    @FragmentScope
    @Provides
    public static UploadHelper provideAppCache(Application application) {
        // Each component builds its own UploadHelper, passing the Application and the fixed string
        // "product_android".
        return new UploadHelper(application, "product_android");
    }
}
