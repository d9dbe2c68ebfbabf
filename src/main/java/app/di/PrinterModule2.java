/*
 * Dagger module for a PrinterContract view. It binds PrinterContract.Model to PrinterModel and
 * supplies the RecyclerView parts: a PrinterSelectAdapter, a SpaceItemDecoration and a vertical
 * LinearLayoutManager on the view's context. Each is @FragmentScope, so one instance is reused
 * within a scope.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.PrinterModel;
import com.syratix.merchant.mvp.ui.printer.adapter.PrinterSelectAdapter;

import adapter.SpaceItemDecoration;
import app.contract.PrinterContract;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PrinterModule2 {
    @Binds
    public abstract PrinterContract.Model bindPresenter(PrinterModel model);

    @FragmentScope
    @Provides
    public static SupportQuickAdapter provideAdapter() {
        return new PrinterSelectAdapter(null);
    }

    @FragmentScope
    @Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        // The four spacing values are 0, 10, 0, 10, the same values StoreModule2 passes for its
        // list.
        return new SpaceItemDecoration(0, 10, 0, 10);
    }

    @FragmentScope
    @Provides
    public static RecyclerView.LayoutManager provideLayoutManager(PrinterContract.View view) {
        return new LinearLayoutManager(view.getContext());
    }
}
