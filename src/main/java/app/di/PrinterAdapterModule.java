/*
 * Wires the printer list screen at @FragmentScope. PrinterModel backs PrinterContract.Model, and
 * the providers supply a PrinterAdapter typed as SupportQuickAdapter, a SpaceItemDecoration and a
 * LinearLayoutManager.
 */
package app.di;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.PrinterModel;
import com.syratix.merchant.mvp.ui.printer.adapter.PrinterAdapter;

import com.jess.arms.di.scope.FragmentScope;
import adapter.SpaceItemDecoration;
import app.contract.PrinterContract;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Printer list providers: the adapter is exposed as SupportQuickAdapter, with a vertical list
 * built from getContext().
 */
@Module
public abstract class PrinterAdapterModule {

  @Binds
  public abstract PrinterContract.Model bindBuilder(PrinterModel model);

  @FragmentScope
  @Provides
  public static SupportQuickAdapter printerAdapter() {
    // Returned as the wider SupportQuickAdapter, so injection points must ask for
    // SupportQuickAdapter rather than PrinterAdapter.
    return new PrinterAdapter(null);
  }

  @FragmentScope
  @Provides
  public static RecyclerView.ItemDecoration itemDecoration() {
    // Unlike the all-zero decorations elsewhere in this package, this one passes 10 as its second
    // and fourth arguments.
    return new SpaceItemDecoration(0, 10, 0, 10);
  }

  @FragmentScope
  @Provides
  public static RecyclerView.LayoutManager layoutManager(PrinterContract.View view) {
    return new LinearLayoutManager(view.getContext());
  }
}
