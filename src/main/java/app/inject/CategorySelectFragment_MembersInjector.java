/*
 * Fills a CategorySelectFragment with a presenter, two adapters each paired with a layout manager,
 * and a pinned-header item decoration, all pulled fresh from providers on every injectMembers
 * call. The presenter is set through PresenterMembersInjector and the rest by direct field writes
 * in a fixed order. Several target fields carry names unlike their providers: the left layout
 * manager lands in columnLayoutManager, the right one in resourceLayoutManager and the header
 * decoration in sectionDecoration.
 */
package app.inject;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.PresenterMembersInjector;

import dagger.MembersInjector;

import com.syratix.merchant.mvp.presenter.ProductCreatePresenter;
import com.syratix.merchant.mvp.ui.product.adapter.CategoryLeftAdapter;
import com.syratix.merchant.mvp.ui.product.adapter.CategoryRightAdapter;
import com.syratix.merchant.mvp.ui.product.fragment.attr.CategorySelectFragment;

import javax.inject.Provider;

public final class CategorySelectFragment_MembersInjector implements MembersInjector<CategorySelectFragment> {
  public final Provider<ProductCreatePresenter> presenterProvider;

  public final Provider<CategoryLeftAdapter> leftAdapterProvider;

  /**
   * Typed as the general RecyclerView.LayoutManager, so the binding may supply any manager kind
   * for the left list, unlike the right list which needs a GridLayoutManager.
   */
  public final Provider<RecyclerView.LayoutManager> leftLayoutManagerProvider;

  public final Provider<CategoryRightAdapter> rightAdapterProvider;

  public final Provider<GridLayoutManager> rightLayoutManagerProvider;

  /**
   * Comes from the pinnedsectionitemdecoration library and is written with its full name rather
   * than imported.
   */
  public final Provider<com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration> headerItemDecorationProvider;

  public CategorySelectFragment_MembersInjector(
      Provider<ProductCreatePresenter> mPresenterProvider,
      Provider<CategoryLeftAdapter> mLeftAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLeftLayoutManagerProvider,
      Provider<CategoryRightAdapter> mRightAdapterProvider,
      Provider<GridLayoutManager> mRightLayoutManagerProvider,
      Provider<com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration> headerItemDecorationProvider) {
    this.presenterProvider = mPresenterProvider;
    this.leftAdapterProvider = mLeftAdapterProvider;
    this.leftLayoutManagerProvider = mLeftLayoutManagerProvider;
    this.rightAdapterProvider = mRightAdapterProvider;
    this.rightLayoutManagerProvider = mRightLayoutManagerProvider;
    // This parameter has the same name as the field, so the this qualifier is what makes the
    // assignment reach the field.
    this.headerItemDecorationProvider = headerItemDecorationProvider;
  }

  @Override
  public void injectMembers(CategorySelectFragment instance) {
    // Order is presenter, left adapter, left layout manager, right adapter, right layout manager,
    // then decoration; a provider that throws leaves every later field unset.
    PresenterMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLeftAdapter(instance, leftAdapterProvider.get());
    injectLeftLayoutManager(instance, leftLayoutManagerProvider.get());
    injectRightAdapter(instance, rightAdapterProvider.get());
    injectRightLayoutManager(instance, rightLayoutManagerProvider.get());
    injectHeaderItemDecoration(instance, headerItemDecorationProvider.get());
  }

  public static MembersInjector<CategorySelectFragment> create(
      Provider<ProductCreatePresenter> mPresenterProvider,
      Provider<CategoryLeftAdapter> mLeftAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLeftLayoutManagerProvider,
      Provider<CategoryRightAdapter> mRightAdapterProvider,
      Provider<GridLayoutManager> mRightLayoutManagerProvider,
      Provider<com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration> headerItemDecorationProvider) {
    return new CategorySelectFragment_MembersInjector(mPresenterProvider, mLeftAdapterProvider, mLeftLayoutManagerProvider, mRightAdapterProvider, mRightLayoutManagerProvider, headerItemDecorationProvider);
  }

  public static void injectHeaderItemDecoration(CategorySelectFragment instance,
      com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration headerItemDecoration) {
    // Writes sectionDecoration, a name that does not match the provider, so renaming that fragment
    // field means changing this line too.
    instance.sectionDecoration = headerItemDecoration;
  }

  public static void injectLeftAdapter(CategorySelectFragment instance,
      CategoryLeftAdapter mLeftAdapter) {
    instance.leftAdapter = mLeftAdapter;
  }

  public static void injectLeftLayoutManager(CategorySelectFragment instance,
      RecyclerView.LayoutManager mLeftLayoutManager) {
    // The left layout manager is stored in columnLayoutManager, not a field named after the left
    // list.
    instance.columnLayoutManager = mLeftLayoutManager;
  }

  public static void injectRightAdapter(CategorySelectFragment instance,
      CategoryRightAdapter mRightAdapter) {
    instance.rightAdapter = mRightAdapter;
  }

  public static void injectRightLayoutManager(CategorySelectFragment instance,
      GridLayoutManager mRightLayoutManager) {
    // The right-hand GridLayoutManager is stored in resourceLayoutManager.
    instance.resourceLayoutManager = mRightLayoutManager;
  }
}
