/*
 * Declares bindings for the product edit screen. ProductCreateModel is bound as its Model.
 * Fragment-scoped providers build a linear layout manager from the view's context, a DegreeAdapter
 * with null data and an UploadHelper tied to the application. DegreeAdapterFactory reaches
 * provideDegreeAdapter through this class.
 */
package app.di;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.ProductEditContract;
import upload.UploadHelper;
import com.jess.arms.di.scope.FragmentScope;
import com.syratix.merchant.mvp.model.ProductCreateModel;
import com.syratix.merchant.mvp.ui.product.adapter.DegreeAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ProductCreateModule2 {

    @Binds
    public abstract ProductEditContract.Model bindProductCreateView(ProductCreateModel model);

    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(ProductEditContract.View view) {
        // Built from the view's getContext(). Being fragment-scoped, the manager is shared
        // within one fragment component.
        return new LinearLayoutManager(view.getContext());
    }

    @FragmentScope
    @Provides
    public static DegreeAdapter provideDegreeAdapter() {
        // Passes null as the initial data to DegreeAdapter.
        return new DegreeAdapter(null);
    }

    @FragmentScope
    @Provides
    public static UploadHelper provideProductTracker(Application application) {
        // The application and the fixed string "product_android" are passed to UploadHelper as
        // given.
        return new UploadHelper(application, "product_android");
    }
}
