/*
 * Declares the Dagger bindings for the product filter screen. BrandFilterContract.Model maps to
 * ProductFilterModel, and a loading dialog is built from the view's context. Most of the module is
 * eighteen @Named adapter bindings. Fourteen of them create a ProductFilterAdapter, two a
 * ProductFilterBrandListAdapter, one a ProductFilterAttrListAdapter and one a
 * ProductFilterClassifyColumnAdapter. Every provider is fragment-scoped, so each name is its own
 * key and yields its own instance within one component.
 */
package app.di;

import dialog.TipDialog;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.ProductFilterModel;
import com.syratix.merchant.mvp.ui.product.adapter.ProductFilterAdapter;
import com.syratix.merchant.mvp.ui.product.adapter.ProductFilterAttrListAdapter;
import com.syratix.merchant.mvp.ui.product.adapter.ProductFilterBrandListAdapter;
import com.syratix.merchant.mvp.ui.product.adapter.ProductFilterClassifyColumnAdapter;

import app.contract.BrandFilterContract;

import javax.inject.Named;

@dagger.Module
public abstract class ProductFilterModule {
  /**
   * Requests for BrandFilterContract.Model receive the ProductFilterModel that Dagger builds; no
   * extra object is created here.
   */
  @dagger.Binds
  public abstract BrandFilterContract.Model bindProductFilterComponent(ProductFilterModel model);

  /**
   * Calls view.getContext() twice, for the builder and for the loading string, so the view must
   * already have a context when the dialog is first resolved.
   */
  @com.jess.arms.di.scope.FragmentScope
  @dagger.Provides
  public static TipDialog provideLoadingDialog(BrandFilterContract.View view) {
    return new TipDialog.TypeBuilder(view.getContext())
            .setType(1)
            .setText(view.getContext().getResources().getString(R.string.dialog_loading))
            .buildCancelable(false);
  }

  @com.jess.arms.di.scope.FragmentScope
  @Named("AttrList")
  @dagger.Provides
  public static SupportQuickAdapter provideAttrListAdapter() {
    return new ProductFilterAttrListAdapter(null);
  }

  /**
   * Same class as the "Classify" and other ProductFilterAdapter bindings, but a separate key.
   * Within one fragment component, "Brand" and "Classify" get two distinct adapter objects, so
   * filling one does not affect the other.
   */
  @com.jess.arms.di.scope.FragmentScope
  @Named("Brand")
  @dagger.Provides
  public static SupportQuickAdapter provideBrandAdapter() {
    return new ProductFilterAdapter(null);
  }

  /**
   * Shares its class with "ClassifyList", yet each name is scoped separately and gets its own
   * adapter.
   */
  @com.jess.arms.di.scope.FragmentScope
  @Named("BrandList")
  @dagger.Provides
  public static SupportQuickAdapter provideBrandListAdapter() {
    return new ProductFilterBrandListAdapter(null);
  }

  /**
   * The only provider here declared with a concrete type. Injection needs
   * ProductFilterClassifyColumnAdapter plus this name; asking for SupportQuickAdapter with this
   * name does not match.
   */
  @com.jess.arms.di.scope.FragmentScope
  @Named("ClassifyColumnList")
  @dagger.Provides
  public static ProductFilterClassifyColumnAdapter provideClassifyColumnAdapter() {
    return new ProductFilterClassifyColumnAdapter(null);
  }

  /**
   * Another independent ProductFilterAdapter, kept apart from "Brand" by its qualifier.
   */
  @com.jess.arms.di.scope.FragmentScope
  @Named("Classify")
  @dagger.Provides
  public static SupportQuickAdapter provideClassifyAdapter() {
    return new ProductFilterAdapter(null);
  }

  /**
   * Second ProductFilterBrandListAdapter binding, separate from "BrandList".
   */
  @com.jess.arms.di.scope.FragmentScope
  @Named("ClassifyList")
  @dagger.Provides
  public static SupportQuickAdapter provideClassifyListAdapter() {
    return new ProductFilterBrandListAdapter(null);
  }

  /**
   * From here to the end, every binding yields its own ProductFilterAdapter. Only the qualifier
   * differs, and each name gets one scoped instance per fragment component.
   */
  @com.jess.arms.di.scope.FragmentScope
  @Named("CustomerRepurchase")
  @dagger.Provides
  public static SupportQuickAdapter provideCustomerRepurchaseAdapter() {
    return new ProductFilterAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @Named("CustomerResale")
  @dagger.Provides
  public static SupportQuickAdapter provideCustomerResaleAdapter() {
    return new ProductFilterAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @Named("CustomerSource")
  @dagger.Provides
  public static SupportQuickAdapter provideCustomerSourceAdapter() {
    return new ProductFilterAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @Named("CustomerType")
  @dagger.Provides
  public static SupportQuickAdapter provideCustomerTypeAdapter() {
    // Same pattern: a fresh scoped ProductFilterAdapter reachable only through this qualifier.
    return new ProductFilterAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @Named("Degree")
  @dagger.Provides
  public static SupportQuickAdapter provideDegreeAdapter() {
    return new ProductFilterAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @Named("InventoryType")
  @dagger.Provides
  public static SupportQuickAdapter provideInventoryTypeAdapter() {
    return new ProductFilterAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @Named("OrderStatusType")
  @dagger.Provides
  public static SupportQuickAdapter provideOrderStatusTypeAdapter() {
    // Order status and order type share a class, but each name has its own scoped instance.
    return new ProductFilterAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @Named("OrderType")
  @dagger.Provides
  public static SupportQuickAdapter provideOrderTypeAdapter() {
    return new ProductFilterAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @Named("OverTimeType")
  @dagger.Provides
  public static SupportQuickAdapter provideOverTimeTypeAdapter() {
    return new ProductFilterAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @Named("ProductType")
  @dagger.Provides
  public static SupportQuickAdapter provideProductTypeAdapter() {
    // Another separate ProductFilterAdapter under its own name.
    return new ProductFilterAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @Named("Source")
  @dagger.Provides
  public static SupportQuickAdapter provideSourceAdapter() {
    return new ProductFilterAdapter(null);
  }

  @com.jess.arms.di.scope.FragmentScope
  @Named("TargetUserType")
  @dagger.Provides
  public static SupportQuickAdapter provideTargetUserTypeAdapter() {
    // Last of the fourteen ProductFilterAdapter bindings; its scoped instance is separate from all
    // the others.
    return new ProductFilterAdapter(null);
  }
}
