/*
 * Fills a PrinterListDialog's injected members from four providers. Each injectMembers call takes
 * one value from each provider and passes the presenter to the base dialog injector. It then
 * assigns the adapter, layout manager and item decoration straight to the dialog's fields through
 * static setters. Those setters can also be called alone to set one field. Nothing is cached, so
 * injecting two dialogs calls each provider's get twice.
 */
package injector2;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;
import com.syratix.merchant.mvp.ui.printer.dialog.PrinterListDialog;

import javax.inject.Provider;

import app.base2.BaseDialogFragmentMembersInjector;

public final class PrinterListDialogMembersInjector implements MembersInjector<PrinterListDialog> {
  public final Provider<PrinterPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  public PrinterListDialogMembersInjector(Provider<PrinterPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  public static MembersInjector<PrinterListDialog> create(
      Provider<PrinterPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    // Returns the interface type, so callers see only injectMembers; the arguments reach the
    // constructor in the same order.
    return new PrinterListDialogMembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  @Override
  public void injectMembers(PrinterListDialog instance) {
    // The presenter goes through BaseDialogFragmentMembersInjector. The other three are then written straight to
    // the dialog's fields, in this order.
    BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each get runs just before its assignment, so a provider that throws leaves the dialog with
    // the presenter and any earlier fields already set.
    injectMAdapter(instance, adapterProvider.get());
    injectMLayoutManager(instance, layoutManagerProvider.get());
    injectMItemDecoration(instance, itemDecorationProvider.get());
  }

  public static void injectMAdapter(PrinterListDialog instance, SupportQuickAdapter mAdapter) {
    // Assigns straight to the field, so the dialog's field must stay reachable from package
    // injector2; renaming or hiding it breaks this setter.
    instance.adapter = mAdapter;
  }

  public static void injectMItemDecoration(PrinterListDialog instance,
      RecyclerView.ItemDecoration mItemDecoration) {
    instance.itemDecoration = mItemDecoration;
  }

  public static void injectMLayoutManager(PrinterListDialog instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.layoutManager = mLayoutManager;
  }
}
