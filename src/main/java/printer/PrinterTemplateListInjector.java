/*
 * Dagger member injector for the printer template list fragment. create keeps the four providers
 * in final fields. injectMembers reads each once and sets the presenter through
 * PresenterMembersInjector, then the adapter, layout manager and item decoration through the
 * static setters below. The providers never change, so one injector serves every instance of the
 * fragment, and each call calls get again.
 */
package printer;

import androidx.recyclerview.widget.RecyclerView;
import app.base2.PresenterMembersInjector;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.PrinterPresenter;
import com.syratix.merchant.mvp.ui.printer.fragment.PrinterTemplateListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills PrinterTemplateListFragment's injected fields (adapter, layoutManager, itemDecoration) from
 * the providers held here.
 */
public final class PrinterTemplateListInjector implements MembersInjector<PrinterTemplateListFragment> {
  /**
   * The presenter type is PrinterPresenter. Whether it is new or shared per fragment depends on
   * the binding's scope in the component.
   */
  public final Provider<PrinterPresenter> presenterProvider;

  public final Provider<SupportQuickAdapter> adapterProvider;

  /**
   * A LayoutManager can be attached to only one RecyclerView, so this provider must give each
   * fragment its own instance.
   */
  public final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;

  /**
   * Assignment only. No get is called, and a null provider fails only once injectMembers reaches
   * it.
   */
  public PrinterTemplateListInjector(
      Provider<PrinterPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    this.presenterProvider = mPresenterProvider;
    this.adapterProvider = mAdapterProvider;
    this.layoutManagerProvider = mLayoutManagerProvider;
    this.itemDecorationProvider = mItemDecorationProvider;
  }

  /**
   * Same as the constructor, but the return type is the MembersInjector interface.
   */
  public static MembersInjector<PrinterTemplateListFragment> create(
      Provider<PrinterPresenter> mPresenterProvider,
      Provider<SupportQuickAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> mItemDecorationProvider) {
    return new PrinterTemplateListInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider, mItemDecorationProvider);
  }

  /**
   * Calls each provider's get once per call, presenter first.
   */
  @Override
  public void injectMembers(PrinterTemplateListFragment instance) {
    // A throw from any get here stops the method, leaving the later fields as they were.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Each static setter writes one field and can be used alone. The instance must not be null.
   */
  public static void injectAdapter(PrinterTemplateListFragment instance, SupportQuickAdapter adapter) {
    // The fragment lives in another package, so the adapter, layoutManager and itemDecoration
    // fields written here must be public.
    instance.adapter = adapter;
  }

  public static void injectLayoutManager(PrinterTemplateListFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  /**
   * Like the other setters, it stores null as given.
   */
  public static void injectItemDecoration(PrinterTemplateListFragment instance, RecyclerView.ItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }
}
