/*
 * Fills a ProductFilterDialog with its ProductFilterPresenter, a TipDialog and eighteen list
 * adapters, each taken from its own javax.inject Provider as a Dagger MembersInjector. The
 * providers are set once by the constructor or the static create factory, and each injectMembers
 * call asks every provider once, presenter first and loading dialog last, passing each value to a
 * static setter. Seventeen adapter providers share the SupportQuickAdapter type, so the compiler
 * cannot catch two of them swapped in an argument list; only position links a provider to its
 * field.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import dialog.TipDialog;

import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.presenter.ProductFilterPresenter;
import com.syratix.merchant.mvp.ui.product.adapter.ProductFilterClassifyColumnAdapter;

import javax.inject.Provider;

public final class ProductFilterDialogInjector
    implements dagger.MembersInjector<ProductFilterDialog> {
  /**
   * Typed ProductFilterPresenter rather than the ProductPresenter several other dialogs here use;
   * its value goes through the base dialog's injectPresenter, not through a setter in this class.
   */
  public final Provider<ProductFilterPresenter> presenterProvider;

  /**
   * Brand providers come as a pair: this one feeds brandAdapter and the next feeds
   * brandListAdapter, and since both are SupportQuickAdapter only their position in the
   * constructor tells them apart.
   */
  public final Provider<SupportQuickAdapter> brandAdapterProvider;

  public final Provider<SupportQuickAdapter> brandListAdapterProvider;

  public final Provider<SupportQuickAdapter> degreeAdapterProvider;

  public final Provider<SupportQuickAdapter> sourceAdapterProvider;

  /**
   * Same pairing for classify and classifyList, both SupportQuickAdapter; each injectMembers call
   * draws one value from each.
   */
  public final Provider<SupportQuickAdapter> classifyAdapterProvider;

  public final Provider<SupportQuickAdapter> classifyListAdapterProvider;

  /**
   * The only adapter provider with its own type, ProductFilterClassifyColumnAdapter; its value
   * ends up in the classifyColumnAdapter field, whose name drops the word List.
   */
  public final Provider<ProductFilterClassifyColumnAdapter> classifyColumnListAdapterProvider;

  public final Provider<SupportQuickAdapter> customerSourceAdapterProvider;

  /**
   * The six providers named type-something feed fields whose names move Type after the subject,
   * for example inventoryTypeAdapter; the setters below spell out each mapping.
   */
  public final Provider<SupportQuickAdapter> typeInventoryAdapterProvider;

  public final Provider<SupportQuickAdapter> typeProductAdapterProvider;

  public final Provider<SupportQuickAdapter> typeOverTimeAdapterProvider;

  public final Provider<SupportQuickAdapter> typeTargetUserAdapterProvider;

  public final Provider<SupportQuickAdapter> typeCustomerAdapterProvider;

  public final Provider<SupportQuickAdapter> typeOrderTypeAdapterProvider;

  public final Provider<SupportQuickAdapter> typeOrderStatusAdapterProvider;

  /**
   * Repurchase and resale providers map to customerRepurchaseAdapter and customerResaleAdapter
   * with no renaming.
   */
  public final Provider<SupportQuickAdapter> customerRepurchaseAdapterProvider;

  public final Provider<SupportQuickAdapter> customerResaleAdapterProvider;

  /**
   * Last adapter provider, both in the constructor's parameter list and in the order injectMembers
   * uses.
   */
  public final Provider<SupportQuickAdapter> attrListAdapterProvider;

  /**
   * Provider for the TipDialog kept in loadingDialog; queried after every adapter.
   */
  public final Provider<TipDialog> loadingDialogProvider;

  /**
   * Takes twenty providers in a fixed order: the presenter, then the adapter providers with the
   * ProductFilterClassifyColumnAdapter one in eighth place overall, then the TipDialog provider.
   * Swapping two SupportQuickAdapter arguments still compiles and silently puts adapters into the
   * wrong fields.
   */
  public ProductFilterDialogInjector(Provider<ProductFilterPresenter> mPresenterProvider,
                                     Provider<SupportQuickAdapter> mBrandAdapterProvider,
                                     Provider<SupportQuickAdapter> mBrandListAdapterProvider,
                                     Provider<SupportQuickAdapter> mDegreeAdapterProvider,
                                     Provider<SupportQuickAdapter> mSourceAdapterProvider,
                                     Provider<SupportQuickAdapter> mClassifyAdapterProvider,
                                     Provider<SupportQuickAdapter> mClassifyListAdapterProvider,
                                     Provider<ProductFilterClassifyColumnAdapter> mClassifyColumnListAdapterProvider,
                                     Provider<SupportQuickAdapter> mCustomerSourceAdapterProvider,
                                     Provider<SupportQuickAdapter> mTypeInventoryAdapterProvider,
                                     Provider<SupportQuickAdapter> mTypeProductAdapterProvider,
                                     Provider<SupportQuickAdapter> mTypeOverTimeAdapterProvider,
                                     Provider<SupportQuickAdapter> mTypeTargetUserAdapterProvider,
                                     Provider<SupportQuickAdapter> mTypeCustomerAdapterProvider,
                                     Provider<SupportQuickAdapter> mTypeOrderTypeAdapterProvider,
                                     Provider<SupportQuickAdapter> mTypeOrderStatusAdapterProvider,
                                     Provider<SupportQuickAdapter> mCustomerRepurchaseAdapterProvider,
                                     Provider<SupportQuickAdapter> mCustomerResaleAdapterProvider,
                                     Provider<SupportQuickAdapter> mAttrListAdapterProvider,
                                     Provider<TipDialog> mLoadingDialogProvider) {
    // Stores each provider unchanged and calls none of them; no adapter exists until injectMembers
    // runs.
    this.presenterProvider = mPresenterProvider;
    this.brandAdapterProvider = mBrandAdapterProvider;
    this.brandListAdapterProvider = mBrandListAdapterProvider;
    this.degreeAdapterProvider = mDegreeAdapterProvider;
    this.sourceAdapterProvider = mSourceAdapterProvider;
    this.classifyAdapterProvider = mClassifyAdapterProvider;
    this.classifyListAdapterProvider = mClassifyListAdapterProvider;
    this.classifyColumnListAdapterProvider = mClassifyColumnListAdapterProvider;
    this.customerSourceAdapterProvider = mCustomerSourceAdapterProvider;
    this.typeInventoryAdapterProvider = mTypeInventoryAdapterProvider;
    this.typeProductAdapterProvider = mTypeProductAdapterProvider;
    this.typeOverTimeAdapterProvider = mTypeOverTimeAdapterProvider;
    this.typeTargetUserAdapterProvider = mTypeTargetUserAdapterProvider;
    this.typeCustomerAdapterProvider = mTypeCustomerAdapterProvider;
    this.typeOrderTypeAdapterProvider = mTypeOrderTypeAdapterProvider;
    this.typeOrderStatusAdapterProvider = mTypeOrderStatusAdapterProvider;
    this.customerRepurchaseAdapterProvider = mCustomerRepurchaseAdapterProvider;
    this.customerResaleAdapterProvider = mCustomerResaleAdapterProvider;
    this.attrListAdapterProvider = mAttrListAdapterProvider;
    this.loadingDialogProvider = mLoadingDialogProvider;
  }

  @Override
  public void injectMembers(ProductFilterDialog instance) {
    // presenter is injected into the base dialog
    app.base2.BaseDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each get() below runs once per injectMembers call, in this order; whether two dialogs share
    // one adapter depends on the providers, not on this class.
    injectBrandAdapter(instance, brandAdapterProvider.get());
    injectBrandListAdapter(instance, brandListAdapterProvider.get());
    injectDegreeAdapter(instance, degreeAdapterProvider.get());
    injectSourceAdapter(instance, sourceAdapterProvider.get());
    injectClassifyAdapter(instance, classifyAdapterProvider.get());
    injectClassifyListAdapter(instance, classifyListAdapterProvider.get());
    injectClassifyColumnListAdapter(instance, classifyColumnListAdapterProvider.get());
    injectCustomerSourceAdapter(instance, customerSourceAdapterProvider.get());
    injectTypeInventoryAdapter(instance, typeInventoryAdapterProvider.get());
    injectTypeProductAdapter(instance, typeProductAdapterProvider.get());
    injectTypeOverTimeAdapter(instance, typeOverTimeAdapterProvider.get());
    injectTypeTargetUserAdapter(instance, typeTargetUserAdapterProvider.get());
    injectTypeCustomerAdapter(instance, typeCustomerAdapterProvider.get());
    injectTypeOrderTypeAdapter(instance, typeOrderTypeAdapterProvider.get());
    injectTypeOrderStatusAdapter(instance, typeOrderStatusAdapterProvider.get());
    injectCustomerRepurchaseAdapter(instance, customerRepurchaseAdapterProvider.get());
    injectCustomerResaleAdapter(instance, customerResaleAdapterProvider.get());
    injectAttrListAdapter(instance, attrListAdapterProvider.get());
    // Set last, after every adapter field has been filled.
    injectLoadingDialog(instance, loadingDialogProvider.get());
  }

  /**
   * Takes the same twenty providers in the same order as the constructor and passes them through
   * unchanged, so a wrong order here breaks the mapping the same way.
   */
  public static dagger.MembersInjector<ProductFilterDialog> create(Provider<ProductFilterPresenter> mPresenterProvider,
                                                            Provider<SupportQuickAdapter> mBrandAdapterProvider,
                                                            Provider<SupportQuickAdapter> mBrandListAdapterProvider,
                                                            Provider<SupportQuickAdapter> mDegreeAdapterProvider,
                                                            Provider<SupportQuickAdapter> mSourceAdapterProvider,
                                                            Provider<SupportQuickAdapter> mClassifyAdapterProvider,
                                                            Provider<SupportQuickAdapter> mClassifyListAdapterProvider,
                                                            Provider<ProductFilterClassifyColumnAdapter> mClassifyColumnListAdapterProvider,
                                                            Provider<SupportQuickAdapter> mCustomerSourceAdapterProvider,
                                                            Provider<SupportQuickAdapter> mTypeInventoryAdapterProvider,
                                                            Provider<SupportQuickAdapter> mTypeProductAdapterProvider,
                                                            Provider<SupportQuickAdapter> mTypeOverTimeAdapterProvider,
                                                            Provider<SupportQuickAdapter> mTypeTargetUserAdapterProvider,
                                                            Provider<SupportQuickAdapter> mTypeCustomerAdapterProvider,
                                                            Provider<SupportQuickAdapter> mTypeOrderTypeAdapterProvider,
                                                            Provider<SupportQuickAdapter> mTypeOrderStatusAdapterProvider,
                                                            Provider<SupportQuickAdapter> mCustomerRepurchaseAdapterProvider,
                                                            Provider<SupportQuickAdapter> mCustomerResaleAdapterProvider,
                                                            Provider<SupportQuickAdapter> mAttrListAdapterProvider,
                                                            Provider<TipDialog> mLoadingDialogProvider) {
    return new ProductFilterDialogInjector(mPresenterProvider, mBrandAdapterProvider, mBrandListAdapterProvider, mDegreeAdapterProvider,
            mSourceAdapterProvider, mClassifyAdapterProvider, mClassifyListAdapterProvider, mClassifyColumnListAdapterProvider,
            mCustomerSourceAdapterProvider, mTypeInventoryAdapterProvider, mTypeProductAdapterProvider, mTypeOverTimeAdapterProvider,
            mTypeTargetUserAdapterProvider, mTypeCustomerAdapterProvider, mTypeOrderTypeAdapterProvider,
            mTypeOrderStatusAdapterProvider, mCustomerRepurchaseAdapterProvider, mCustomerResaleAdapterProvider,
            mAttrListAdapterProvider, mLoadingDialogProvider);
  }

  /**
   * Each setter below writes one dialog field with no null check: a null instance throws
   * NullPointerException, and a null adapter is stored as is.
   */
  public static void injectAttrListAdapter(ProductFilterDialog instance,
      SupportQuickAdapter mAttrListAdapter) {
    instance.attrListAdapter = mAttrListAdapter;
  }

  /**
   * Writes only brandAdapter; brandListAdapter has its own setter and stays untouched here.
   */
  public static void injectBrandAdapter(ProductFilterDialog instance,
      SupportQuickAdapter mBrandAdapter) {
    instance.brandAdapter = mBrandAdapter;
  }

  public static void injectBrandListAdapter(ProductFilterDialog instance,
      SupportQuickAdapter mBrandListAdapter) {
    instance.brandListAdapter = mBrandListAdapter;
  }

  public static void injectClassifyAdapter(ProductFilterDialog instance,
      SupportQuickAdapter mClassifyAdapter) {
    instance.classifyAdapter = mClassifyAdapter;
  }

  /**
   * Writes classifyColumnAdapter, although the method and parameter names keep List; search the
   * dialog for the field name, not the method name.
   */
  public static void injectClassifyColumnListAdapter(ProductFilterDialog instance,
      ProductFilterClassifyColumnAdapter mClassifyColumnListAdapter) {
    instance.classifyColumnAdapter = mClassifyColumnListAdapter;
  }

  public static void injectClassifyListAdapter(ProductFilterDialog instance,
      SupportQuickAdapter mClassifyListAdapter) {
    instance.classifyListAdapter = mClassifyListAdapter;
  }

  public static void injectCustomerRepurchaseAdapter(ProductFilterDialog instance,
      SupportQuickAdapter mCustomerRepurchaseAdapter) {
    instance.customerRepurchaseAdapter = mCustomerRepurchaseAdapter;
  }

  public static void injectCustomerResaleAdapter(ProductFilterDialog instance,
      SupportQuickAdapter mCustomerResaleAdapter) {
    instance.customerResaleAdapter = mCustomerResaleAdapter;
  }

  public static void injectCustomerSourceAdapter(ProductFilterDialog instance,
      SupportQuickAdapter mCustomerSourceAdapter) {
    instance.customerSourceAdapter = mCustomerSourceAdapter;
  }

  public static void injectDegreeAdapter(ProductFilterDialog instance,
      SupportQuickAdapter mDegreeAdapter) {
    instance.degreeAdapter = mDegreeAdapter;
  }

  /**
   * The only setter here that is not for an adapter; injectMembers calls it last.
   */
  public static void injectLoadingDialog(ProductFilterDialog instance,
      TipDialog mLoadingDialog) {
    instance.loadingDialog = mLoadingDialog;
  }

  public static void injectSourceAdapter(ProductFilterDialog instance,
      SupportQuickAdapter mSourceAdapter) {
    instance.sourceAdapter = mSourceAdapter;
  }

  /**
   * Writes customerTypeAdapter, moving Type behind the subject; the inventory, order status, over
   * time, product and target user setters follow the same pattern.
   */
  public static void injectTypeCustomerAdapter(ProductFilterDialog instance,
                                               SupportQuickAdapter mTypeCustomerAdapter) {
    instance.customerTypeAdapter = mTypeCustomerAdapter;
  }

  public static void injectTypeInventoryAdapter(ProductFilterDialog instance,
                                                SupportQuickAdapter mTypeInventoryAdapter) {
    instance.inventoryTypeAdapter = mTypeInventoryAdapter;
  }

  public static void injectTypeOrderStatusAdapter(ProductFilterDialog instance,
                                                  SupportQuickAdapter mTypeOrderStatusAdapter) {
    instance.orderStatusTypeAdapter = mTypeOrderStatusAdapter;
  }

  /**
   * Writes orderTypeAdapter: the subject already ends in Type, so no second Type is added.
   */
  public static void injectTypeOrderTypeAdapter(ProductFilterDialog instance,
                                                SupportQuickAdapter mTypeOrderTypeAdapter) {
    instance.orderTypeAdapter = mTypeOrderTypeAdapter;
  }

  public static void injectTypeOverTimeAdapter(ProductFilterDialog instance,
                                               SupportQuickAdapter mTypeOverTimeAdapter) {
    instance.overTimeTypeAdapter = mTypeOverTimeAdapter;
  }

  public static void injectTypeProductAdapter(ProductFilterDialog instance,
                                              SupportQuickAdapter mTypeProductAdapter) {
    instance.productTypeAdapter = mTypeProductAdapter;
  }

  /**
   * Writes targetUserTypeAdapter; injectMembers calls it right after the over time setter.
   */
  public static void injectTypeTargetUserAdapter(ProductFilterDialog instance,
                                                 SupportQuickAdapter mTypeTargetUserAdapter) {
    instance.targetUserTypeAdapter = mTypeTargetUserAdapter;
  }


}
