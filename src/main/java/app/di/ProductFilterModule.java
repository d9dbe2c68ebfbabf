package app.di;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.ProductFilterModel;
import com.syratix.merchant.mvp.ui.product.adapter.ProductFilterAdapter;
import com.syratix.merchant.mvp.ui.product.adapter.ProductFilterAttrListAdapter;
import com.syratix.merchant.mvp.ui.product.adapter.ProductFilterBrandListAdapter;
import com.syratix.merchant.mvp.ui.product.adapter.ProductFilterClassifyColumnAdapter;

import app.contract.BrandFilterContract;

import javax.inject.Named;

@cg.h_2
public abstract class ProductFilterModule {
  @cg.a_2
  public abstract BrandFilterContract.Model bindProductFilterComponent(ProductFilterModel model);

  @a8.b_2
  @cg.i_2
  public static p9.h_2 provideLoadingDialog(BrandFilterContract.View2 view) {
    // The same view context builds the dialog and resolves the dialog_loading text.
    return new p9.h_2.a_2(view.getContext())
            .f(1)
            .h(view.getContext().getResources().getString(R.string.dialog_loading))
            .b(false);
  }

  @a8.b_2
  @Named("AttrList")
  @cg.i_2
  public static SupportQuickAdapter provideAttrListAdapter() {
    // Each named method builds its own object, so two filters never share one adapter even when
    // both are ProductFilterAdapter.
    return new ProductFilterAttrListAdapter(null);
  }

  @a8.b_2
  @Named("Brand")
  @cg.i_2
  public static SupportQuickAdapter provideBrandAdapter() {
    return new ProductFilterAdapter(null);
  }

  /**
   * BrandList and ClassifyList both use ProductFilterBrandListAdapter, but their names keep them
   * as separate bindings.
   */
  @a8.b_2
  @Named("BrandList")
  @cg.i_2
  public static SupportQuickAdapter provideBrandListAdapter() {
    return new ProductFilterBrandListAdapter(null);
  }

  @a8.b_2
  @Named("ClassifyColumnList")
  @cg.i_2
  public static ProductFilterClassifyColumnAdapter provideClassifyColumnAdapter() {
    // Declared as the concrete ProductFilterClassifyColumnAdapter, so its injection site must
    // request that type with this name, not SupportQuickAdapter.
    return new ProductFilterClassifyColumnAdapter(null);
  }

  @a8.b_2
  @Named("Classify")
  @cg.i_2
  public static SupportQuickAdapter provideClassifyAdapter() {
    // Same adapter class as Brand, but the Classify name gives it a separate binding.
    return new ProductFilterAdapter(null);
  }

  @a8.b_2
  @Named("ClassifyList")
  @cg.i_2
  public static SupportQuickAdapter provideClassifyListAdapter() {
    return new ProductFilterBrandListAdapter(null);
  }

  @a8.b_2
  @Named("CustomerRepurchase")
  @cg.i_2
  public static SupportQuickAdapter provideCustomerRepurchaseAdapter() {
    return new ProductFilterAdapter(null);
  }

  @a8.b_2
  @Named("CustomerResale")
  @cg.i_2
  public static SupportQuickAdapter provideCustomerResaleAdapter() {
    return new ProductFilterAdapter(null);
  }

  @a8.b_2
  @Named("CustomerSource")
  @cg.i_2
  public static SupportQuickAdapter provideCustomerSourceAdapter() {
    return new ProductFilterAdapter(null);
  }

  @a8.b_2
  @Named("CustomerType")
  @cg.i_2
  public static SupportQuickAdapter provideCustomerTypeAdapter() {
    return new ProductFilterAdapter(null);
  }

  @a8.b_2
  @Named("Degree")
  @cg.i_2
  public static SupportQuickAdapter provideDegreeAdapter() {
    return new ProductFilterAdapter(null);
  }

  @a8.b_2
  @Named("InventoryType")
  @cg.i_2
  public static SupportQuickAdapter provideInventoryTypeAdapter() {
    return new ProductFilterAdapter(null);
  }

  @a8.b_2
  @Named("OrderStatusType")
  @cg.i_2
  public static SupportQuickAdapter provideOrderStatusTypeAdapter() {
    return new ProductFilterAdapter(null);
  }

  @a8.b_2
  @Named("OrderType")
  @cg.i_2
  public static SupportQuickAdapter provideOrderTypeAdapter() {
    return new ProductFilterAdapter(null);
  }

  @a8.b_2
  @Named("OverTimeType")
  @cg.i_2
  public static SupportQuickAdapter provideOverTimeTypeAdapter() {
    return new ProductFilterAdapter(null);
  }

  @a8.b_2
  @Named("ProductType")
  @cg.i_2
  public static SupportQuickAdapter provideProductTypeAdapter() {
    return new ProductFilterAdapter(null);
  }

  @a8.b_2
  @Named("Source")
  @cg.i_2
  public static SupportQuickAdapter provideSourceAdapter() {
    return new ProductFilterAdapter(null);
  }

  @a8.b_2
  @Named("TargetUserType")
  @cg.i_2
  public static SupportQuickAdapter provideTargetUserTypeAdapter() {
    return new ProductFilterAdapter(null);
  }
}
