/*
 * Dagger module for printer template selection. It binds PrinterModel as PrinterContract.Model and
 * provides three fragment-scoped list pieces: a PrinterTemplateSelectAdapter, a
 * SpaceItemDecoration and a LinearLayoutManager. Only the layout manager needs the view, which it
 * uses for its context.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.PrinterModel;
import com.syratix.merchant.mvp.ui.printer.adapter.PrinterTemplateSelectAdapter;

import adapter.SpaceItemDecoration;
import app.contract.PrinterContract;

@dagger.Module
public abstract class PrinterTemplateModule {

    /**
     * Requests for PrinterContract.Model resolve to PrinterModel.
     */
    @dagger.Binds
    public abstract PrinterContract.Model printerSubcomponentBuilder(PrinterModel model);

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static SupportQuickAdapter provideTemplateSelectAdapter() {
        // The adapter is created with null passed as its constructor argument.
        return new PrinterTemplateSelectAdapter(null);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RecyclerView.ItemDecoration provideItemDecoration() {
        // Takes the values 0, 10, 0, 10. Compared with the order list's 0, 5, 0, 5, only the
        // second and fourth values differ.
        return new SpaceItemDecoration((int) 0, 10, 0, 10);
    }

    @com.jess.arms.di.scope.FragmentScope
    @dagger.Provides
    public static RecyclerView.LayoutManager provideLayoutManager(PrinterContract.View view2) {
        // The manager is built on the view's context, so the view must be available when it is
        // provided.
        return new LinearLayoutManager(view2.getContext());
    }

}
