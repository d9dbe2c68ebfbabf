/*
 * The constructor binds ProductFilterDialog's views in two passes over the source view. First it
 * looks up each field's view by id, checks it against the declared class and stores it on the
 * target. Then it looks up each clickable id, keeps that view in one of its own fields and gives
 * it a debouncing listener that calls target.onClick with the clicked view. Several ids take part
 * in both passes. unbind is the counterpart and may run only once: it nulls every target field,
 * detaches every listener and clears its own view fields, and a second call throws.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.syratix.commonres.widget.ClearEditText;
import com.syratix.merchant.R;
import com.yi2580.indexbar.ResourceListView;

/**
 * ButterKnife binding for ProductFilterDialog: finds its bound views in the inflated layout and routes its
 * click ids to the annotated handler; {@link #unbind} clears both again.
 */
public class ProductFilterDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released, and unbind checks for it before doing anything else.
   */
  public ProductFilterDialog target;

  /**
   * Each view_ field holds a view that received a click listener, so unbind can detach the
   * listener from exactly that view. They are written only in the constructor and cleared only in
   * unbind.
   */
  public View view_btn_reset;
  public View view_btn_submit;
  /**
   * The four time-label views are also held by the target as tvCreateTimeStart, tvCreateTimeEnd,
   * tvSellTimeStart and tvSellTimeEnd, so two fields point at each of them.
   */
  public View view_tv_create_time_start;
  public View view_tv_create_time_end;
  public View view_tv_sell_time_start;
  public View view_tv_sell_time_end;
  /**
   * The brand, classify and attribute back, reset and submit buttons have no target field, so
   * these view_ fields are the only references to them that this class keeps.
   */
  public View view_btn_back_brand;
  public View view_btn_brand_reset;
  public View view_btn_brand_submit;
  public View view_btn_back_classify;
  public View view_btn_classify_reset;
  public View view_btn_classify_submit;
  public View view_btn_back_attr;
  public View view_btn_attr_reset;
  public View view_btn_attr_submit;
  public View view_tv_classify_child_name;
  /**
   * Expand buttons and title rows come in pairs, one pair per name from degree through customer
   * resale, and each member of a pair gets its own listener and its own field.
   */
  public View view_btn_degree_expand;
  public View view_group_degree_title;
  public View view_btn_source_expand;
  public View view_group_source_title;
  public View view_btn_customer_source_expand;
  public View view_group_customer_source_title;
  public View view_btn_type_inventory_expand;
  public View view_group_type_inventory_title;
  public View view_btn_type_product_expand;
  public View view_group_type_product_title;
  public View view_btn_type_over_time_expand;
  public View view_group_type_over_time_title;
  public View view_btn_type_target_user_expand;
  public View view_group_type_target_user_title;
  public View view_btn_type_customer_expand;
  public View view_group_type_customer_title;
  public View view_btn_type_order_status_expand;
  public View view_group_type_order_status_title;
  public View view_btn_type_order_type_expand;
  public View view_group_type_order_type_title;
  public View view_btn_customer_repurchase_expand;
  public View view_group_customer_repurchase_title;
  public View view_btn_customer_resale_expand;
  public View view_group_customer_resale_title;
  /**
   * The store_ rows are the same RelativeLayout objects bound above as target fields, found a
   * second time by id for the click pass.
   */
  public View view_group_store_user;
  public View view_group_store_user_recycler;
  public View view_group_store_user_maintainer;
  public View view_group_store_user_appraiser;
  public View view_group_store_user_seller;
  public View view_group_store_customer;
  public View view_group_store_customer_buy;
  public View view_group_store_customer_sell;
  public View view_group_store_customer_consign;
  public View view_group_store_warehouse;
  public View view_group_store_payment;
  public View view_group_store_approach;

  /**
   * Must run on the UI thread, as the annotation states. source is the inflated root that every id
   * is searched under, and target receives both the field values and the click calls.
   */
  @UiThread
  public ProductFilterDialog_ViewBinding(final ProductFilterDialog target, View source) {
    // Stored before any lookup. If a lookup throws, the constructor never returns, so no binding
    // object exists that could later unbind the fields already set.
    this.target = target;

    // Scratch variable reused by every click lookup; its value is copied into the matching view_
    // field before the listener is attached.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view is not an instance of the given class, and the quoted description names the field
    // in that message. Assignments run in field-name order, not layout order, so the first missing
    // view in that order is the one reported.
    target.btnCustomerRepurchaseExpand = Utils.findRequiredViewAsType(source, R.id.btn_customer_repurchase_expand, "field 'btnCustomerRepurchaseExpand'", AppCompatTextView.class);
    target.btnCustomerResaleExpand = Utils.findRequiredViewAsType(source, R.id.btn_customer_resale_expand, "field 'btnCustomerResaleExpand'", AppCompatTextView.class);
    target.btnCustomerSourceExpand = Utils.findRequiredViewAsType(source, R.id.btn_customer_source_expand, "field 'btnCustomerSourceExpand'", AppCompatTextView.class);
    // btn_degree_expand and the other expand buttons must be AppCompatTextView. Each of these ids
    // is found again in the click pass with an untyped lookup, which returns the same view.
    target.btnDegreeExpand = Utils.findRequiredViewAsType(source, R.id.btn_degree_expand, "field 'btnDegreeExpand'", AppCompatTextView.class);
    target.btnSourceExpand = Utils.findRequiredViewAsType(source, R.id.btn_source_expand, "field 'btnSourceExpand'", AppCompatTextView.class);
    target.btnTypeCustomerExpand = Utils.findRequiredViewAsType(source, R.id.btn_type_customer_expand, "field 'btnTypeCustomerExpand'", AppCompatTextView.class);
    target.btnTypeInventoryExpand = Utils.findRequiredViewAsType(source, R.id.btn_type_inventory_expand, "field 'btnTypeInventoryExpand'", AppCompatTextView.class);
    target.btnTypeOrderStatusExpand = Utils.findRequiredViewAsType(source, R.id.btn_type_order_status_expand, "field 'btnTypeOrderStatusExpand'", AppCompatTextView.class);
    target.btnTypeOrderTypeExpand = Utils.findRequiredViewAsType(source, R.id.btn_type_order_type_expand, "field 'btnTypeOrderTypeExpand'", AppCompatTextView.class);
    target.btnTypeOverTimeExpand = Utils.findRequiredViewAsType(source, R.id.btn_type_over_time_expand, "field 'btnTypeOverTimeExpand'", AppCompatTextView.class);
    target.btnTypeProductExpand = Utils.findRequiredViewAsType(source, R.id.btn_type_product_expand, "field 'btnTypeProductExpand'", AppCompatTextView.class);
    target.btnTypeTargetUserExpand = Utils.findRequiredViewAsType(source, R.id.btn_type_target_user_expand, "field 'btnTypeTargetUserExpand'", AppCompatTextView.class);
    // edtAttrKeyword requires a ClearEditText, while the four price fields accept any EditText; a
    // plain EditText at edt_attr_keyword fails the type check.
    target.edtAttrKeyword = Utils.findRequiredViewAsType(source, R.id.edt_attr_keyword, "field 'edtAttrKeyword'", ClearEditText.class);
    // For example, if edt_order_price_max is absent, this line throws after every field from
    // btnCustomerRepurchaseExpand through edtAttrKeyword has been set. edtOrderPriceMin and every
    // later field then stay unset, and no listener is attached at all.
    target.edtOrderPriceMax = Utils.findRequiredViewAsType(source, R.id.edt_order_price_max, "field 'edtOrderPriceMax'", EditText.class);
    target.edtOrderPriceMin = Utils.findRequiredViewAsType(source, R.id.edt_order_price_min, "field 'edtOrderPriceMin'", EditText.class);
    target.edtProductPriceMax = Utils.findRequiredViewAsType(source, R.id.edt_product_price_max, "field 'edtProductPriceMax'", EditText.class);
    target.edtProductPriceMin = Utils.findRequiredViewAsType(source, R.id.edt_product_price_min, "field 'edtProductPriceMin'", EditText.class);
    // Container types differ by field: FrameLayout for the keyword group, LinearLayout for most,
    // RelativeLayout for the store rows, and plain ViewGroup for group_classify_child, which
    // therefore accepts any layout class.
    target.groupAttrKeyword = Utils.findRequiredViewAsType(source, R.id.group_attr_keyword, "field 'groupAttrKeyword'", FrameLayout.class);
    target.groupAttrList = Utils.findRequiredViewAsType(source, R.id.group_attr_list, "field 'groupAttrList'", LinearLayout.class);
    target.groupBrand = Utils.findRequiredViewAsType(source, R.id.group_brand, "field 'groupBrand'", LinearLayout.class);
    target.groupBrandList = Utils.findRequiredViewAsType(source, R.id.group_brand_list, "field 'groupBrandList'", LinearLayout.class);
    target.groupClassify = Utils.findRequiredViewAsType(source, R.id.group_classify, "field 'groupClassify'", LinearLayout.class);
    target.groupClassifyChild = Utils.findRequiredViewAsType(source, R.id.group_classify_child, "field 'groupClassifyChild'", ViewGroup.class);
    target.groupClassifyList = Utils.findRequiredViewAsType(source, R.id.group_classify_list, "field 'groupClassifyList'", LinearLayout.class);
    target.groupCreateTime = Utils.findRequiredViewAsType(source, R.id.group_create_time, "field 'groupCreateTime'", LinearLayout.class);
    target.groupCustomerRepurchase = Utils.findRequiredViewAsType(source, R.id.group_customer_repurchase, "field 'groupCustomerRepurchase'", LinearLayout.class);
    target.groupCustomerResale = Utils.findRequiredViewAsType(source, R.id.group_customer_resale, "field 'groupCustomerResale'", LinearLayout.class);
    target.groupCustomerSource = Utils.findRequiredViewAsType(source, R.id.group_customer_source, "field 'groupCustomerSource'", LinearLayout.class);
    target.groupDegree = Utils.findRequiredViewAsType(source, R.id.group_degree, "field 'groupDegree'", LinearLayout.class);
    target.groupOrderPrice = Utils.findRequiredViewAsType(source, R.id.group_order_price, "field 'groupOrderPrice'", LinearLayout.class);
    target.groupProductPrice = Utils.findRequiredViewAsType(source, R.id.group_product_price, "field 'groupProductPrice'", LinearLayout.class);
    target.groupSellTime = Utils.findRequiredViewAsType(source, R.id.group_sell_time, "field 'groupSellTime'", LinearLayout.class);
    target.groupSource = Utils.findRequiredViewAsType(source, R.id.group_source, "field 'groupSource'", LinearLayout.class);
    // The store groups must be RelativeLayout for this pass, while the click pass only needs the
    // ids to be present. Changing their layout type therefore breaks this lookup but not the
    // listener binding.
    target.groupStoreApproach = Utils.findRequiredViewAsType(source, R.id.group_store_approach, "field 'groupStoreApproach'", RelativeLayout.class);
    target.groupStoreCustomer = Utils.findRequiredViewAsType(source, R.id.group_store_customer, "field 'groupStoreCustomer'", RelativeLayout.class);
    target.groupStoreCustomerBuy = Utils.findRequiredViewAsType(source, R.id.group_store_customer_buy, "field 'groupStoreCustomerBuy'", RelativeLayout.class);
    target.groupStoreCustomerConsign = Utils.findRequiredViewAsType(source, R.id.group_store_customer_consign, "field 'groupStoreCustomerConsign'", RelativeLayout.class);
    target.groupStoreCustomerSell = Utils.findRequiredViewAsType(source, R.id.group_store_customer_sell, "field 'groupStoreCustomerSell'", RelativeLayout.class);
    target.groupStorePayment = Utils.findRequiredViewAsType(source, R.id.group_store_payment, "field 'groupStorePayment'", RelativeLayout.class);
    target.groupStoreUser = Utils.findRequiredViewAsType(source, R.id.group_store_user, "field 'groupStoreUser'", RelativeLayout.class);
    target.groupStoreUserAppraiser = Utils.findRequiredViewAsType(source, R.id.group_store_user_appraiser, "field 'groupStoreUserAppraiser'", RelativeLayout.class);
    target.groupStoreUserMaintainer = Utils.findRequiredViewAsType(source, R.id.group_store_user_maintainer, "field 'groupStoreUserMaintainer'", RelativeLayout.class);
    target.groupStoreUserRecycler = Utils.findRequiredViewAsType(source, R.id.group_store_user_recycler, "field 'groupStoreUserRecycler'", RelativeLayout.class);
    target.groupStoreUserSeller = Utils.findRequiredViewAsType(source, R.id.group_store_user_seller, "field 'groupStoreUserSeller'", RelativeLayout.class);
    target.groupStoreWarehouse = Utils.findRequiredViewAsType(source, R.id.group_store_warehouse, "field 'groupStoreWarehouse'", RelativeLayout.class);
    target.groupTypeCustomer = Utils.findRequiredViewAsType(source, R.id.group_type_customer, "field 'groupTypeCustomer'", LinearLayout.class);
    target.groupTypeInventory = Utils.findRequiredViewAsType(source, R.id.group_type_inventory, "field 'groupTypeInventory'", LinearLayout.class);
    target.groupTypeOrderStatus = Utils.findRequiredViewAsType(source, R.id.group_type_order_status, "field 'groupTypeOrderStatus'", LinearLayout.class);
    target.groupTypeOrderType = Utils.findRequiredViewAsType(source, R.id.group_type_order_type, "field 'groupTypeOrderType'", LinearLayout.class);
    target.groupTypeOverTime = Utils.findRequiredViewAsType(source, R.id.group_type_over_time, "field 'groupTypeOverTime'", LinearLayout.class);
    target.groupTypeProduct = Utils.findRequiredViewAsType(source, R.id.group_type_product, "field 'groupTypeProduct'", LinearLayout.class);
    target.groupTypeTargetUser = Utils.findRequiredViewAsType(source, R.id.group_type_target_user, "field 'groupTypeTargetUser'", LinearLayout.class);
    // Every list here must be a RecyclerView, except rv_brand_list, whose check is against
    // ResourceListView instead.
    target.rvAttrList = Utils.findRequiredViewAsType(source, R.id.rv_attr_list, "field 'rvAttrList'", RecyclerView.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.rvBrandList = Utils.findRequiredViewAsType(source, R.id.rv_brand_list, "field 'rvBrandList'", ResourceListView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.rvClassifyColumnList = Utils.findRequiredViewAsType(source, R.id.rv_classify_column_list, "field 'rvClassifyColumnList'", RecyclerView.class);
    target.rvClassifyList = Utils.findRequiredViewAsType(source, R.id.rv_classify_list, "field 'rvClassifyList'", RecyclerView.class);
    target.rvCustomerRepurchase = Utils.findRequiredViewAsType(source, R.id.rv_customer_repurchase, "field 'rvCustomerRepurchase'", RecyclerView.class);
    target.rvCustomerResale = Utils.findRequiredViewAsType(source, R.id.rv_customer_resale, "field 'rvCustomerResale'", RecyclerView.class);
    target.rvCustomerSource = Utils.findRequiredViewAsType(source, R.id.rv_customer_source, "field 'rvCustomerSource'", RecyclerView.class);
    target.rvDegree = Utils.findRequiredViewAsType(source, R.id.rv_degree, "field 'rvDegree'", RecyclerView.class);
    target.rvSource = Utils.findRequiredViewAsType(source, R.id.rv_source, "field 'rvSource'", RecyclerView.class);
    target.rvTypeCustomer = Utils.findRequiredViewAsType(source, R.id.rv_type_customer, "field 'rvTypeCustomer'", RecyclerView.class);
    target.rvTypeInventory = Utils.findRequiredViewAsType(source, R.id.rv_type_inventory, "field 'rvTypeInventory'", RecyclerView.class);
    target.rvTypeOrderStatus = Utils.findRequiredViewAsType(source, R.id.rv_type_order_status, "field 'rvTypeOrderStatus'", RecyclerView.class);
    target.rvTypeOrderType = Utils.findRequiredViewAsType(source, R.id.rv_type_order_type, "field 'rvTypeOrderType'", RecyclerView.class);
    target.rvTypeOverTime = Utils.findRequiredViewAsType(source, R.id.rv_type_over_time, "field 'rvTypeOverTime'", RecyclerView.class);
    target.rvTypeProduct = Utils.findRequiredViewAsType(source, R.id.rv_type_product, "field 'rvTypeProduct'", RecyclerView.class);
    target.rvTypeTargetUser = Utils.findRequiredViewAsType(source, R.id.rv_type_target_user, "field 'rvTypeTargetUser'", RecyclerView.class);
    // Label fields mix plain TextView (attribute title, brand name, the three create-time views
    // and the two sell-time views) with AppCompatTextView for the rest. Each check uses the
    // field's declared class.
    target.tvAttrTitle = Utils.findRequiredViewAsType(source, R.id.tv_attr_title, "field 'tvAttrTitle'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    // tv_classify_child_name is both a field here and a click target later, so it must pass the
    // AppCompatTextView check and also be present for the click pass.
    target.tvClassifyChildName = Utils.findRequiredViewAsType(source, R.id.tv_classify_child_name, "field 'tvClassifyChildName'", AppCompatTextView.class);
    target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tvClassifyName'", AppCompatTextView.class);
    target.tvCreateTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_create_time_end, "field 'tvCreateTimeEnd'", TextView.class);
    target.tvCreateTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_create_time_start, "field 'tvCreateTimeStart'", TextView.class);
    // The create-time title is bound only as a field; unlike the start and end labels beside it,
    // it gets no listener.
    target.tvCreateTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_create_time_title, "field 'tvCreateTimeTitle'", TextView.class);
    target.tvCustomerRepurchaseName = Utils.findRequiredViewAsType(source, R.id.tv_customer_repurchase_name, "field 'tvCustomerRepurchaseName'", AppCompatTextView.class);
    target.tvCustomerResaleName = Utils.findRequiredViewAsType(source, R.id.tv_customer_resale_name, "field 'tvCustomerResaleName'", AppCompatTextView.class);
    target.tvCustomerSourceName = Utils.findRequiredViewAsType(source, R.id.tv_customer_source_name, "field 'tvCustomerSourceName'", AppCompatTextView.class);
    target.tvDegreeName = Utils.findRequiredViewAsType(source, R.id.tv_degree_name, "field 'tvDegreeName'", AppCompatTextView.class);
    target.tvSellTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_sell_time_end, "field 'tvSellTimeEnd'", TextView.class);
    target.tvSellTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_sell_time_start, "field 'tvSellTimeStart'", TextView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tvSourceName'", AppCompatTextView.class);
    target.tvStoreApproach = Utils.findRequiredViewAsType(source, R.id.tv_store_approach, "field 'tvStoreApproach'", AppCompatTextView.class);
    target.tvStoreCustomer = Utils.findRequiredViewAsType(source, R.id.tv_store_customer, "field 'tvStoreCustomer'", AppCompatTextView.class);
    target.tvStoreCustomerBuy = Utils.findRequiredViewAsType(source, R.id.tv_store_customer_buy, "field 'tvStoreCustomerBuy'", AppCompatTextView.class);
    target.tvStoreCustomerConsign = Utils.findRequiredViewAsType(source, R.id.tv_store_customer_consign, "field 'tvStoreCustomerConsign'", AppCompatTextView.class);
    target.tvStoreCustomerSell = Utils.findRequiredViewAsType(source, R.id.tv_store_customer_sell, "field 'tvStoreCustomerSell'", AppCompatTextView.class);
    target.tvStorePayment = Utils.findRequiredViewAsType(source, R.id.tv_store_payment, "field 'tvStorePayment'", AppCompatTextView.class);
    target.tvStoreUser = Utils.findRequiredViewAsType(source, R.id.tv_store_user, "field 'tvStoreUser'", AppCompatTextView.class);
    target.tvStoreUserAppraiser = Utils.findRequiredViewAsType(source, R.id.tv_store_user_appraiser, "field 'tvStoreUserAppraiser'", AppCompatTextView.class);
    target.tvStoreUserMaintainer = Utils.findRequiredViewAsType(source, R.id.tv_store_user_maintainer, "field 'tvStoreUserMaintainer'", AppCompatTextView.class);
    target.tvStoreUserRecycler = Utils.findRequiredViewAsType(source, R.id.tv_store_user_recycler, "field 'tvStoreUserRecycler'", AppCompatTextView.class);
    target.tvStoreUserSeller = Utils.findRequiredViewAsType(source, R.id.tv_store_user_seller, "field 'tvStoreUserSeller'", AppCompatTextView.class);
    target.tvStoreWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_store_warehouse, "field 'tvStoreWarehouse'", AppCompatTextView.class);
    target.tvTypeCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_type_customer_name, "field 'tvTypeCustomerName'", AppCompatTextView.class);
    target.tvTypeInventoryName = Utils.findRequiredViewAsType(source, R.id.tv_type_inventory_name, "field 'tvTypeInventoryName'", AppCompatTextView.class);
    target.tvTypeOrderStatusName = Utils.findRequiredViewAsType(source, R.id.tv_type_order_status_name, "field 'tvTypeOrderStatusName'", AppCompatTextView.class);
    target.tvTypeOrderTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_order_type_name, "field 'tvTypeOrderTypeName'", AppCompatTextView.class);
    target.tvTypeOverTimeName = Utils.findRequiredViewAsType(source, R.id.tv_type_over_time_name, "field 'tvTypeOverTimeName'", AppCompatTextView.class);
    target.tvTypeProductName = Utils.findRequiredViewAsType(source, R.id.tv_type_product_name, "field 'tvTypeProductName'", AppCompatTextView.class);
    // Last field lookup; every target field is assigned by the time the click pass begins.
    target.tvTypeTargetUserName = Utils.findRequiredViewAsType(source, R.id.tv_type_target_user_name, "field 'tvTypeTargetUserName'", AppCompatTextView.class);
    // The click pass starts here. findRequiredView checks only that the id is present, not its
    // type, and its description names onClick as the binding in any error message.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    view_btn_reset = view;
    // ButterKnife's DebouncingOnClickListener runs doClick only while its static enabled flag is
    // set. The flag is cleared on each accepted click and set again by a posted runnable, so a
    // second click on any view bound this way before that runnable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, not this.target, so it would
        // keep calling the dialog after unbind nulls this.target; unbind therefore removes the
        // listener from the view as well.
        target.onClick(p0);
      }
    });
    // Submit forwards to the same onClick as reset; the clicked view passed as p0 is the only
    // thing that differs between the two calls.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view_btn_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The create-time start and end labels were already bound as typed fields; findRequiredView
    // returns the same views again, this time for the listener.
    view = Utils.findRequiredView(source, R.id.tv_create_time_start, "method 'onClick'");
    view_tv_create_time_start = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_time_end, "method 'onClick'");
    view_tv_create_time_end = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sell-time labels follow the same pattern: a typed field above, and a listener here.
    view = Utils.findRequiredView(source, R.id.tv_sell_time_start, "method 'onClick'");
    view_tv_sell_time_start = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell_time_end, "method 'onClick'");
    view_tv_sell_time_end = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The brand back, reset and submit buttons are clickable only; they have no target field, so
    // their view_ fields hold the only references this class keeps.
    view = Utils.findRequiredView(source, R.id.btn_back_brand, "method 'onClick'");
    view_btn_back_brand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brand_reset, "method 'onClick'");
    view_btn_brand_reset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brand_submit, "method 'onClick'");
    view_btn_brand_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The classify buttons follow the brand pattern, with one view_ field each and no target
    // field.
    view = Utils.findRequiredView(source, R.id.btn_back_classify, "method 'onClick'");
    view_btn_back_classify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_classify_reset, "method 'onClick'");
    view_btn_classify_reset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_classify_submit, "method 'onClick'");
    view_btn_classify_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The attribute back, reset and submit buttons are the third such trio, bound the same way.
    view = Utils.findRequiredView(source, R.id.btn_back_attr, "method 'onClick'");
    view_btn_back_attr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_attr_reset, "method 'onClick'");
    view_btn_attr_reset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_attr_submit, "method 'onClick'");
    view_btn_attr_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The classify child label also gets a listener; its typed reference stays in
    // target.tvClassifyChildName.
    view = Utils.findRequiredView(source, R.id.tv_classify_child_name, "method 'onClick'");
    view_tv_classify_child_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the ids alternate: an expand button that also has a typed target field, then its
    // title row, which has none. Both forward to the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_degree_expand, "method 'onClick'");
    view_btn_degree_expand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_degree_title, "method 'onClick'");
    view_group_degree_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Adding another pair means a target field for the button, a view_ field for each of its two
    // ids, two blocks here, and matching lines in both halves of unbind.
    view = Utils.findRequiredView(source, R.id.btn_source_expand, "method 'onClick'");
    view_btn_source_expand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_source_title, "method 'onClick'");
    view_group_source_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The customer-source expand button is held both as target.btnCustomerSourceExpand and as
    // view_btn_customer_source_expand: two references to one view.
    view = Utils.findRequiredView(source, R.id.btn_customer_source_expand, "method 'onClick'");
    view_btn_customer_source_expand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_customer_source_title, "method 'onClick'");
    view_group_customer_source_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing view here leaves all target fields already set, because the field pass finished
    // before the click pass began.
    view = Utils.findRequiredView(source, R.id.btn_type_inventory_expand, "method 'onClick'");
    view_btn_type_inventory_expand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_type_inventory_title, "method 'onClick'");
    view_group_type_inventory_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The product type pair, followed by the over-time and target-user pairs below, each bound
    // identically.
    view = Utils.findRequiredView(source, R.id.btn_type_product_expand, "method 'onClick'");
    view_btn_type_product_expand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_type_product_title, "method 'onClick'");
    view_group_type_product_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_over_time_expand, "method 'onClick'");
    view_btn_type_over_time_expand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_type_over_time_title, "method 'onClick'");
    view_group_type_over_time_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_target_user_expand, "method 'onClick'");
    view_btn_type_target_user_expand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_type_target_user_title, "method 'onClick'");
    view_group_type_target_user_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The customer, order-status and order-type pairs continue the alternation. A layout missing
    // any of these title rows makes the whole constructor throw.
    view = Utils.findRequiredView(source, R.id.btn_type_customer_expand, "method 'onClick'");
    view_btn_type_customer_expand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_type_customer_title, "method 'onClick'");
    view_group_type_customer_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_order_status_expand, "method 'onClick'");
    view_btn_type_order_status_expand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_type_order_status_title, "method 'onClick'");
    view_group_type_order_status_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_order_type_expand, "method 'onClick'");
    view_btn_type_order_type_expand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_type_order_type_title, "method 'onClick'");
    view_group_type_order_type_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The repurchase and resale pairs close the run of expand buttons and title rows.
    view = Utils.findRequiredView(source, R.id.btn_customer_repurchase_expand, "method 'onClick'");
    view_btn_customer_repurchase_expand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_customer_repurchase_title, "method 'onClick'");
    view_group_customer_repurchase_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_customer_resale_expand, "method 'onClick'");
    view_btn_customer_resale_expand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_customer_resale_title, "method 'onClick'");
    view_group_customer_resale_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The store-user parent row and its four role rows get listeners on the same RelativeLayout
    // instances bound above as groupStoreUser and the four role fields.
    view = Utils.findRequiredView(source, R.id.group_store_user, "method 'onClick'");
    view_group_store_user = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_store_user_recycler, "method 'onClick'");
    view_group_store_user_recycler = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_store_user_maintainer, "method 'onClick'");
    view_group_store_user_maintainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_store_user_appraiser, "method 'onClick'");
    view_group_store_user_appraiser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_store_user_seller, "method 'onClick'");
    view_group_store_user_seller = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The store-customer rows: the parent plus the buy, sell and consign rows, again the
    // RelativeLayouts the target already holds.
    view = Utils.findRequiredView(source, R.id.group_store_customer, "method 'onClick'");
    view_group_store_customer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_store_customer_buy, "method 'onClick'");
    view_group_store_customer_buy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_store_customer_sell, "method 'onClick'");
    view_group_store_customer_sell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_store_customer_consign, "method 'onClick'");
    view_group_store_customer_consign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The warehouse, payment and approach rows end the click pass; they too are RelativeLayouts
    // bound as target fields.
    view = Utils.findRequiredView(source, R.id.group_store_warehouse, "method 'onClick'");
    view_group_store_warehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_store_payment, "method 'onClick'");
    view_group_store_payment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_store_approach, "method 'onClick'");
    view_group_store_approach = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a second call sees null
    // and throws instead of clearing again.
    ProductFilterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every target field set in the constructor is nulled here in the same order. A field added to
    // one list must be added to the other, or the dialog keeps a reference to a view from a
    // released layout.
    target.btnCustomerRepurchaseExpand = null;
    target.btnCustomerResaleExpand = null;
    target.btnCustomerSourceExpand = null;
    target.btnDegreeExpand = null;
    target.btnSourceExpand = null;
    target.btnTypeCustomerExpand = null;
    target.btnTypeInventoryExpand = null;
    target.btnTypeOrderStatusExpand = null;
    target.btnTypeOrderTypeExpand = null;
    target.btnTypeOverTimeExpand = null;
    target.btnTypeProductExpand = null;
    target.btnTypeTargetUserExpand = null;
    // Nulling these fields only drops the dialog's references; the views stay in their hierarchy
    // and keep any state, such as text already typed into the price fields.
    target.edtAttrKeyword = null;
    target.edtOrderPriceMax = null;
    target.edtOrderPriceMin = null;
    target.edtProductPriceMax = null;
    target.edtProductPriceMin = null;
    target.groupAttrKeyword = null;
    target.groupAttrList = null;
    target.groupBrand = null;
    target.groupBrandList = null;
    target.groupClassify = null;
    target.groupClassifyChild = null;
    target.groupClassifyList = null;
    target.groupCreateTime = null;
    target.groupCustomerRepurchase = null;
    target.groupCustomerResale = null;
    target.groupCustomerSource = null;
    target.groupDegree = null;
    target.groupOrderPrice = null;
    target.groupProductPrice = null;
    target.groupSellTime = null;
    target.groupSource = null;
    target.groupStoreApproach = null;
    target.groupStoreCustomer = null;
    target.groupStoreCustomerBuy = null;
    target.groupStoreCustomerConsign = null;
    target.groupStoreCustomerSell = null;
    target.groupStorePayment = null;
    target.groupStoreUser = null;
    target.groupStoreUserAppraiser = null;
    target.groupStoreUserMaintainer = null;
    target.groupStoreUserRecycler = null;
    target.groupStoreUserSeller = null;
    target.groupStoreWarehouse = null;
    target.groupTypeCustomer = null;
    target.groupTypeInventory = null;
    target.groupTypeOrderStatus = null;
    target.groupTypeOrderType = null;
    target.groupTypeOverTime = null;
    target.groupTypeProduct = null;
    target.groupTypeTargetUser = null;
    // The lists are released the same way; nothing here clears their adapters or items.
    target.rvAttrList = null;
    target.rvBrand = null;
    target.rvBrandList = null;
    target.rvClassify = null;
    target.rvClassifyColumnList = null;
    target.rvClassifyList = null;
    target.rvCustomerRepurchase = null;
    target.rvCustomerResale = null;
    target.rvCustomerSource = null;
    target.rvDegree = null;
    target.rvSource = null;
    target.rvTypeCustomer = null;
    target.rvTypeInventory = null;
    target.rvTypeOrderStatus = null;
    target.rvTypeOrderType = null;
    target.rvTypeOverTime = null;
    target.rvTypeProduct = null;
    target.rvTypeTargetUser = null;
    target.tvAttrTitle = null;
    target.tvBrandName = null;
    target.tvClassifyChildName = null;
    target.tvClassifyName = null;
    target.tvCreateTimeEnd = null;
    target.tvCreateTimeStart = null;
    target.tvCreateTimeTitle = null;
    target.tvCustomerRepurchaseName = null;
    target.tvCustomerResaleName = null;
    target.tvCustomerSourceName = null;
    target.tvDegreeName = null;
    target.tvSellTimeEnd = null;
    target.tvSellTimeStart = null;
    target.tvSourceName = null;
    target.tvStoreApproach = null;
    target.tvStoreCustomer = null;
    target.tvStoreCustomerBuy = null;
    target.tvStoreCustomerConsign = null;
    target.tvStoreCustomerSell = null;
    target.tvStorePayment = null;
    target.tvStoreUser = null;
    target.tvStoreUserAppraiser = null;
    target.tvStoreUserMaintainer = null;
    target.tvStoreUserRecycler = null;
    target.tvStoreUserSeller = null;
    target.tvStoreWarehouse = null;
    target.tvTypeCustomerName = null;
    target.tvTypeInventoryName = null;
    target.tvTypeOrderStatusName = null;
    target.tvTypeOrderTypeName = null;
    target.tvTypeOverTimeName = null;
    target.tvTypeProductName = null;
    target.tvTypeTargetUserName = null;

    // Each view_ field was set by the completed constructor, so none is null here. Detaching the
    // listener ends its hold on the captured target before the reference itself is cleared.
    view_btn_reset.setOnClickListener(null);
    view_btn_reset = null;
    view_btn_submit.setOnClickListener(null);
    view_btn_submit = null;
    view_tv_create_time_start.setOnClickListener(null);
    view_tv_create_time_start = null;
    view_tv_create_time_end.setOnClickListener(null);
    view_tv_create_time_end = null;
    view_tv_sell_time_start.setOnClickListener(null);
    view_tv_sell_time_start = null;
    view_tv_sell_time_end.setOnClickListener(null);
    view_tv_sell_time_end = null;
    // The brand, classify and attribute buttons are detached in the order they were attached.
    view_btn_back_brand.setOnClickListener(null);
    view_btn_back_brand = null;
    view_btn_brand_reset.setOnClickListener(null);
    view_btn_brand_reset = null;
    view_btn_brand_submit.setOnClickListener(null);
    view_btn_brand_submit = null;
    view_btn_back_classify.setOnClickListener(null);
    view_btn_back_classify = null;
    view_btn_classify_reset.setOnClickListener(null);
    view_btn_classify_reset = null;
    view_btn_classify_submit.setOnClickListener(null);
    view_btn_classify_submit = null;
    view_btn_back_attr.setOnClickListener(null);
    view_btn_back_attr = null;
    view_btn_attr_reset.setOnClickListener(null);
    view_btn_attr_reset = null;
    view_btn_attr_submit.setOnClickListener(null);
    view_btn_attr_submit = null;
    // The classify child label is detached here, although its typed field on the target was
    // already nulled above.
    view_tv_classify_child_name.setOnClickListener(null);
    view_tv_classify_child_name = null;
    // Expand buttons and title rows are detached pair by pair, matching the order in the
    // constructor.
    view_btn_degree_expand.setOnClickListener(null);
    view_btn_degree_expand = null;
    view_group_degree_title.setOnClickListener(null);
    view_group_degree_title = null;
    view_btn_source_expand.setOnClickListener(null);
    view_btn_source_expand = null;
    view_group_source_title.setOnClickListener(null);
    view_group_source_title = null;
    view_btn_customer_source_expand.setOnClickListener(null);
    view_btn_customer_source_expand = null;
    view_group_customer_source_title.setOnClickListener(null);
    view_group_customer_source_title = null;
    view_btn_type_inventory_expand.setOnClickListener(null);
    view_btn_type_inventory_expand = null;
    view_group_type_inventory_title.setOnClickListener(null);
    view_group_type_inventory_title = null;
    view_btn_type_product_expand.setOnClickListener(null);
    view_btn_type_product_expand = null;
    view_group_type_product_title.setOnClickListener(null);
    view_group_type_product_title = null;
    view_btn_type_over_time_expand.setOnClickListener(null);
    view_btn_type_over_time_expand = null;
    view_group_type_over_time_title.setOnClickListener(null);
    view_group_type_over_time_title = null;
    view_btn_type_target_user_expand.setOnClickListener(null);
    view_btn_type_target_user_expand = null;
    view_group_type_target_user_title.setOnClickListener(null);
    view_group_type_target_user_title = null;
    view_btn_type_customer_expand.setOnClickListener(null);
    view_btn_type_customer_expand = null;
    view_group_type_customer_title.setOnClickListener(null);
    view_group_type_customer_title = null;
    view_btn_type_order_status_expand.setOnClickListener(null);
    view_btn_type_order_status_expand = null;
    view_group_type_order_status_title.setOnClickListener(null);
    view_group_type_order_status_title = null;
    view_btn_type_order_type_expand.setOnClickListener(null);
    view_btn_type_order_type_expand = null;
    view_group_type_order_type_title.setOnClickListener(null);
    view_group_type_order_type_title = null;
    view_btn_customer_repurchase_expand.setOnClickListener(null);
    view_btn_customer_repurchase_expand = null;
    view_group_customer_repurchase_title.setOnClickListener(null);
    view_group_customer_repurchase_title = null;
    view_btn_customer_resale_expand.setOnClickListener(null);
    view_btn_customer_resale_expand = null;
    view_group_customer_resale_title.setOnClickListener(null);
    view_group_customer_resale_title = null;
    // The store rows are detached last; after this point no view found by this binding still calls
    // target.onClick.
    view_group_store_user.setOnClickListener(null);
    view_group_store_user = null;
    view_group_store_user_recycler.setOnClickListener(null);
    view_group_store_user_recycler = null;
    view_group_store_user_maintainer.setOnClickListener(null);
    view_group_store_user_maintainer = null;
    view_group_store_user_appraiser.setOnClickListener(null);
    view_group_store_user_appraiser = null;
    view_group_store_user_seller.setOnClickListener(null);
    view_group_store_user_seller = null;
    view_group_store_customer.setOnClickListener(null);
    view_group_store_customer = null;
    view_group_store_customer_buy.setOnClickListener(null);
    view_group_store_customer_buy = null;
    view_group_store_customer_sell.setOnClickListener(null);
    view_group_store_customer_sell = null;
    view_group_store_customer_consign.setOnClickListener(null);
    view_group_store_customer_consign = null;
    view_group_store_warehouse.setOnClickListener(null);
    view_group_store_warehouse = null;
    view_group_store_payment.setOnClickListener(null);
    view_group_store_payment = null;
    view_group_store_approach.setOnClickListener(null);
    view_group_store_approach = null;
  }
}
