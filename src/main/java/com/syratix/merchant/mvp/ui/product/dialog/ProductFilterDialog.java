/*
 * A right-edge drawer that edits a SearchFilterParam for one of four filter kinds, selected by the
 * type argument "1" to "4", and reports back through a ResultCallback. initData copies every list
 * in the param into local working lists, fills the views from the stored label strings, and asks
 * the presenter for this kind's filter layout plus brand and brand-group data. The presenter
 * answers through the BrandFilterContract.View callbacks, which fill the adapters, apply server
 * defaults and show or hide each section. Item taps and three slide-in panels (full brand list,
 * brand groups, and a paged attribute list) keep the working lists and their label text views in
 * step. The submit button writes working lists and labels back into the param, while reset calls
 * resetParam; both then send a close message and dismiss the dialog.
 */
package com.syratix.merchant.mvp.ui.product.dialog;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseDialogFragment;
import app.callback2.ResultCallback;
import app.common.AppMessages;
import app.common.PriceFormatter;
import app.di2.AppComponent;
import app.contract.BrandFilterContract;
import com.jess.arms.base.delegate.IFragment;
import app.di4.ProductFilterDialogComponentImpl;
import com.blankj.utilcode.util.KeyboardUtils;
import util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.syratix.commonres.widget.ClearEditText;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.app.util.ViewMetrics;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;
import com.syratix.merchant.mvp.model.entity.brand.BrandGroup;
import com.syratix.merchant.mvp.model.entity.filter.FilterObject;
import com.syratix.merchant.mvp.model.entity.filter.FilterObjectItem;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.presenter.ProductFilterPresenter;
import com.syratix.merchant.mvp.ui.product.adapter.ProductFilterClassifyColumnAdapter;
import com.yi2580.indexbar.ResourceListView;

import dialog.TipDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Serves as the presenter's view and as the click, item-click and key listener for its own
 * widgets. Nearly all state therefore lives in fields shared between the listeners and the
 * presenter callbacks, and the public fields let other code read or change that state directly.
 */
public class ProductFilterDialog
        extends BaseDialogFragment<ProductFilterPresenter>
        implements BrandFilterContract.View,
        View.OnClickListener, IFragment,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        DialogInterface.OnKeyListener
{
    /**
     * Holds the "type" argument read in initData. It selects which presenter load runs, and the
     * value "4" also changes the create-time row title.
     */
    public String filterType;

    /**
     * The parameter object read from the arguments under "key1". initData fills its null lists,
     * submit writes the edits back into it, and showFilterObject stores server defaults into it
     * directly before any submit.
     */
    public SearchFilterParam searchParam;
    /** 品牌及品牌分组集合 */
    public List<String> brandIds;
    /**
     * Ids of the selected brand groups. updateClassifySelection and applyClassifySelection keep
     * this equal to the key set of groupIdMap, in the map's insertion order.
     */
    public List<String> groupIds;
    /**
     * Flattened ids of every chosen sub-entry across all groups. It is rebuilt from the values of
     * groupIdMap whenever the group selection changes.
     */
    public List<String> groupSubIds;
    /**
     * Maps each selected group id to its chosen sub-entry ids. An empty list means the whole group
     * is chosen, and updateClassifyNames then appends a fixed suffix literal after the group name.
     * initData creates it as a LinkedHashMap so the groups keep the order in which they were
     * selected.
     */
    public Map<String, List<String>> groupIdMap;
    /** 来源集合 */
    public List<String> sourceIds;

    /**
     * Receives a close message after submit or reset. It is set through setFilterCallback and
     * cleared in onDestroy, so every use first checks it for null.
     */
    public ResultCallback filterCallback;
    /** 成色集合 */
    public List<String> degreeIds;
    /** 客源集合 */
    public List<String> customerSourceIds;
    /** 入库状态集合 */
    public List<String> inventoryIds;
    /** 商品类型集合 */
    public List<String> productTypeIds;
    /** 过期筛选集合 */
    public List<String> overTimeIds;
    /** 使用人群集合*/
    public List<String> targetUserIds;
    /** 客户类型集合*/
    public List<String> customerTypeIds;
    /** 订单类型集合*/
    public List<String> orderTypeIds;
    /** 订单状态集合*/
    public List<String> orderStatusIds;
    /** 回购意向集合*/
    public List<String> repurchaseIds;
    /** 转卖意向集合*/
    public List<String> resaleIds;
    /** 入库人员集合 */
    public List<String> createUserIds;
    /** 回收人员集合 */
    public List<String> recyclerIds;
    /** 维护人员集合 */
    public List<String> maintainUserIds;
    /** 鉴定人员集合 */
    public List<String> appraiserIds;
    /** 销售人员集合 */
    public List<String> staffIds;
    /** 相关客户集合*/
    public List<String> customerIds;
    /** 销售客户集合*/
    public List<String> saleCustomerIds;
    /** 商品来源方集合*/
    public List<String> fromCustomerIds;
    /** 寄卖人集合*/
    public List<String> consignUserIds;
    /** 仓库集合*/
    public List<String> repertoryIds;
    /** 收款明细集合*/
    public List<String> payTypeIds;
    /** 销售途径集合*/
    public List<String> saleApproachIds;

    /**
     * Quick brand grid shown in rvBrand. Its FilterObjectItem rows carry check flags that
     * updateBrandSelection and applyBrandSelection keep matched to brandIds.
     */
    @Named("Brand")
    @Inject
    public SupportQuickAdapter brandAdapter;

    /**
     * Full brand side panel. Its BaseBrand rows have check flags that onItemClick toggles, and
     * only applyBrandSelection copies those flags into brandIds.
     */
    @Named("BrandList")
    @Inject
    public SupportQuickAdapter brandListAdapter;

    /**
     * Lookup from brand id to brand, filled by showBrands and read by updateBrandNames. Ids
     * without an entry are skipped, so the brand label stays empty until the brands have arrived.
     */
    public Map<String, BaseBrand> brandMap = new HashMap<>();

    /**
     * Maps each group id to its child brands, filled by showBrandGroups. updateClassifyNames skips
     * any selected group that has no entry here, so that group is missing from both labels.
     */
    public Map<String, List<BaseBrand>> brandGroupChildren = new HashMap<>();

    /**
     * Brand-group grid. Its group-level check flags are recomputed from groupIds after each
     * group-level change and after the group panel is applied.
     */
    @Named("Classify")
    @Inject
    public SupportQuickAdapter classifyAdapter;

    /**
     * Letter and header column beside the brand-group panel. Its selected entry follows the list's
     * scroll position, and tapping an entry scrolls the list.
     */
    @Named("ClassifyColumnList")
    @Inject
    public ProductFilterClassifyColumnAdapter classifyColumnAdapter;

    /**
     * Brand-group side panel. It holds BaseBrand rows of two kinds: template type 1 header rows
     * and template type 0 selectable rows. Each row's pid is its group id and its id is the
     * sub-entry id.
     */
    @Named("ClassifyList")
    @Inject
    public SupportQuickAdapter classifyListAdapter;

    /**
     * Degree grid, multi-choice. updateDegreeSelection builds its label from the check flags on
     * these rows.
     */
    @Named("Degree")
    @Inject
    public SupportQuickAdapter degreeAdapter;

    /**
     * Source grid, multi-choice. Its section can also be hidden by the server's hide flag for
     * product source.
     */
    @Named("Source")
    @Inject
    public SupportQuickAdapter sourceAdapter;

    /**
     * Customer-source grid, multi-choice, labelled through updateCustomerSourceSelection.
     */
    @Named("CustomerSource")
    @Inject
    public SupportQuickAdapter customerSourceAdapter;

    /**
     * Inventory-type grid, single-choice through selectInventoryType. showFilterObject may
     * preselect a server default, and the section can be hidden by a server flag.
     */
    @Named("InventoryType")
    @Inject
    public SupportQuickAdapter inventoryTypeAdapter;

    /**
     * Product-type grid, single-choice through selectProductType, with a possible server default.
     */
    @Named("ProductType")
    @Inject
    public SupportQuickAdapter productTypeAdapter;

    /**
     * Expiry grid, single-choice through selectOverTimeType, with a possible server default.
     */
    @Named("OverTimeType")
    @Inject
    public SupportQuickAdapter overTimeTypeAdapter;

    /**
     * Target-user grid, single-choice through selectTargetUserType, with a possible server
     * default.
     */
    @Named("TargetUserType")
    @Inject
    public SupportQuickAdapter targetUserTypeAdapter;

    /**
     * Customer-type grid, single-choice through selectCustomerType, with a possible server
     * default.
     */
    @Named("CustomerType")
    @Inject
    public SupportQuickAdapter customerTypeAdapter;

    /**
     * Order-type grid, filled from the server's sale type list and single-choice through
     * selectOrderType.
     */
    @Named("OrderType")
    @Inject
    public SupportQuickAdapter orderTypeAdapter;

    /**
     * Order-status grid, filled from the server's back type list. showFilterObject always hides
     * its section.
     */
    @Named("OrderStatusType")
    @Inject
    public SupportQuickAdapter orderStatusTypeAdapter;

    /**
     * Repurchase grid, multi-choice, labelled through updateRepurchaseSelection.
     */
    @Named("CustomerRepurchase")
    @Inject
    public SupportQuickAdapter customerRepurchaseAdapter;

    /**
     * Resale grid, multi-choice, labelled through updateResaleSelection.
     */
    @Named("CustomerResale")
    @Inject
    public SupportQuickAdapter customerResaleAdapter;

    /**
     * Paged attribute side panel shared by the twelve store-person, customer, warehouse, payment
     * and approach filters. currentActionType records which of these filters it currently lists.
     */
    @Named("AttrList")
    @Inject
    public SupportQuickAdapter attrListAdapter;

    /**
     * Shown and hidden through showLoading and hideLoading, and dismissed in onDestroy if it is
     * still showing.
     */
    @Inject
    public TipDialog loadingDialog;

    /**
     * The attribute filter currently shown in the side panel, one of the values in
     * ACTION_TYPE_BY_KEY. A store-row tap sets it, and keyword search, paging and the panel's
     * submit button all read it.
     */
    public int currentActionType;
    /**
     * String tag of the store row that opened the panel. It is passed to the presenter with every
     * reload and every next-page request.
     */
    public String currentKey;
    /**
     * The last keyword searched in the attribute panel, or null. Comparing new text against it
     * keeps a repeated search of the same text from reloading the list.
     */
    public String attrKeyword;
    /**
     * Action type of inventory-type items. In onItemClick, this value and 7, 8, 9, 11, 14 and 15
     * go to the single-choice select methods.
     */
    public static final int INVENTORY_ACTION_TYPE = 6;
    /**
     * Maps the string tag on each store row to its action type. A row whose tag is missing from
     * this map does nothing when tapped.
     */
    public static final Map<String, Integer> ACTION_TYPE_BY_KEY = new HashMap<String, Integer>() {
        {
            put("createUserList", 20);
            put("customerList", 25);
            put("recyclerIdsList", 21);
            put("maintainUserList", 22);
            put("appraiserList", 23);
            put("staffIdList", 24);
            put("saleCustomerList", 26);
            put("fromCustomerList", 27);
            put("consignUserList", 28);
            put("repertoryIdList", 31);
            put("payTypeList", 32);
            put("saleApproachList", 33);
        }
    };
    /**
     * Panel title for each action type, looked up in showFilterItems. Its twelve keys are the same
     * values that ACTION_TYPE_BY_KEY produces.
     */
    public static final Map<Integer, String> TITLE_BY_ACTION_TYPE = new HashMap<Integer, String>() {
        {
            put(20, "入库人");
            put(25, "相关客户");
            put(21, "回收人");
            put(22, "维护人");
            put(23, "鉴定师");
            put(24, "销售员工");
            put(26, "销售客户");
            put(27, "商品来源方");
            put(28, "寄卖人");
            put(31, "仓库");
            put(32, "收款明细");
            put(33, "销售途径");
        }
    };

    /**
     * The last first-visible position seen by the brand-group list's scroll listener. Work is done
     * only when this value changes.
     */
    public int scrollPosition;
    /**
     * Title of the section currently at the top of the brand-group list. The column selection
     * moves only when this title changes.
     */
    public String currentLetter;
    /**
     * Positions of the header rows in the brand-group list, in list order. Entry i is the scroll
     * target when column entry i is tapped.
     */
    public List<Integer> templateTypeIndexes = new ArrayList<>();
    /**
     * Expand toggles for the collapsible sections. A selected toggle means its list is collapsed
     * (GONE).
     */
    @BindView(R.id.btn_customer_repurchase_expand)
    public AppCompatTextView btnCustomerRepurchaseExpand;
    @BindView(R.id.btn_customer_resale_expand)
    public AppCompatTextView btnCustomerResaleExpand;
    @BindView(R.id.btn_customer_source_expand)
    public AppCompatTextView btnCustomerSourceExpand;
    @BindView(R.id.btn_degree_expand)
    public AppCompatTextView btnDegreeExpand;
    @BindView(R.id.btn_source_expand)
    public AppCompatTextView btnSourceExpand;
    @BindView(R.id.btn_type_customer_expand)
    public AppCompatTextView btnTypeCustomerExpand;
    @BindView(R.id.btn_type_inventory_expand)
    public AppCompatTextView btnTypeInventoryExpand;
    @BindView(R.id.btn_type_order_status_expand)
    public AppCompatTextView btnTypeOrderStatusExpand;
    @BindView(R.id.btn_type_order_type_expand)
    public AppCompatTextView btnTypeOrderTypeExpand;
    @BindView(R.id.btn_type_over_time_expand)
    public AppCompatTextView btnTypeOverTimeExpand;
    @BindView(R.id.btn_type_product_expand)
    public AppCompatTextView btnTypeProductExpand;
    @BindView(R.id.btn_type_target_user_expand)
    public AppCompatTextView btnTypeTargetUserExpand;
    /**
     * Keyword box of the attribute panel. initViews wires it, and it is emptied whenever a store
     * row opens the panel.
     */
    @BindView(R.id.edt_attr_keyword)
    public ClearEditText edtAttrKeyword;
    /**
     * Price boxes are copied to and from the param as raw text, with no parsing or range check.
     */
    @BindView(R.id.edt_order_price_max)
    public EditText edtOrderPriceMax;
    @BindView(R.id.edt_order_price_min)
    public EditText edtOrderPriceMin;
    @BindView(R.id.edt_product_price_max)
    public EditText edtProductPriceMax;
    @BindView(R.id.edt_product_price_min)
    public EditText edtProductPriceMin;
    @BindView(R.id.group_attr_keyword)
    public FrameLayout groupAttrKeyword;
    /**
     * The three slide-in panels. Their visibility decides what the back key, late pages and
     * load-more callbacks do.
     */
    @BindView(R.id.group_attr_list)
    public LinearLayout groupAttrList;
    @BindView(R.id.group_brand)
    public LinearLayout groupBrand;
    @BindView(R.id.group_brand_list)
    public LinearLayout groupBrandList;
    @BindView(R.id.group_classify)
    public LinearLayout groupClassify;
    @BindView(R.id.group_classify_child)
    public ViewGroup groupClassifyChild;
    @BindView(R.id.group_classify_list)
    public LinearLayout groupClassifyList;
    @BindView(R.id.group_create_time)
    public LinearLayout groupCreateTime;
    @BindView(R.id.group_customer_repurchase)
    public LinearLayout groupCustomerRepurchase;
    @BindView(R.id.group_customer_resale)
    public LinearLayout groupCustomerResale;
    @BindView(R.id.group_customer_source)
    public LinearLayout groupCustomerSource;
    @BindView(R.id.group_degree)
    public LinearLayout groupDegree;
    @BindView(R.id.group_order_price)
    public LinearLayout groupOrderPrice;
    @BindView(R.id.group_product_price)
    public LinearLayout groupProductPrice;
    @BindView(R.id.group_sell_time)
    public LinearLayout groupSellTime;
    @BindView(R.id.group_source)
    public LinearLayout groupSource;
    @BindView(R.id.group_store_approach)
    public RelativeLayout groupStoreApproach;
    @BindView(R.id.group_store_customer)
    public RelativeLayout groupStoreCustomer;
    @BindView(R.id.group_store_customer_buy)
    public RelativeLayout groupStoreCustomerBuy;
    @BindView(R.id.group_store_customer_consign)
    public RelativeLayout groupStoreCustomerConsign;
    @BindView(R.id.group_store_customer_sell)
    public RelativeLayout groupStoreCustomerSell;
    @BindView(R.id.group_store_payment)
    public RelativeLayout groupStorePayment;
    @BindView(R.id.group_store_user)
    public RelativeLayout groupStoreUser;
    @BindView(R.id.group_store_user_appraiser)
    public RelativeLayout groupStoreUserAppraiser;
    @BindView(R.id.group_store_user_maintainer)
    public RelativeLayout groupStoreUserMaintainer;
    @BindView(R.id.group_store_user_recycler)
    public RelativeLayout groupStoreUserRecycler;
    @BindView(R.id.group_store_user_seller)
    public RelativeLayout groupStoreUserSeller;
    @BindView(R.id.group_store_warehouse)
    public RelativeLayout groupStoreWarehouse;
    @BindView(R.id.group_type_customer)
    public LinearLayout groupTypeCustomer;
    @BindView(R.id.group_type_inventory)
    public LinearLayout groupTypeInventory;
    @BindView(R.id.group_type_order_status)
    public LinearLayout groupTypeOrderStatus;
    @BindView(R.id.group_type_order_type)
    public LinearLayout groupTypeOrderType;
    @BindView(R.id.group_type_over_time)
    public LinearLayout groupTypeOverTime;
    @BindView(R.id.group_type_product)
    public LinearLayout groupTypeProduct;
    @BindView(R.id.group_type_target_user)
    public LinearLayout groupTypeTargetUser;
    @BindView(R.id.rv_attr_list)
    public RecyclerView rvAttrList;
    @BindView(R.id.rv_brand)
    public RecyclerView rvBrand;
    @BindView(R.id.rv_brand_list)
    public ResourceListView rvBrandList;
    @BindView(R.id.rv_classify)
    public RecyclerView rvClassify;
    @BindView(R.id.rv_classify_column_list)
    public RecyclerView rvClassifyColumnList;
    @BindView(R.id.rv_classify_list)
    public RecyclerView rvClassifyList;
    @BindView(R.id.rv_customer_repurchase)
    public RecyclerView rvCustomerRepurchase;
    @BindView(R.id.rv_customer_resale)
    public RecyclerView rvCustomerResale;
    @BindView(R.id.rv_customer_source)
    public RecyclerView rvCustomerSource;
    @BindView(R.id.rv_degree)
    public RecyclerView rvDegree;
    @BindView(R.id.rv_source)
    public RecyclerView rvSource;
    @BindView(R.id.rv_type_customer)
    public RecyclerView rvTypeCustomer;
    @BindView(R.id.rv_type_inventory)
    public RecyclerView rvTypeInventory;
    @BindView(R.id.rv_type_order_status)
    public RecyclerView rvTypeOrderStatus;
    @BindView(R.id.rv_type_order_type)
    public RecyclerView rvTypeOrderType;
    @BindView(R.id.rv_type_over_time)
    public RecyclerView rvTypeOverTime;
    @BindView(R.id.rv_type_product)
    public RecyclerView rvTypeProduct;
    @BindView(R.id.rv_type_target_user)
    public RecyclerView rvTypeTargetUser;
    @BindView(R.id.tv_attr_title)
    public TextView tvAttrTitle;
    @BindView(R.id.tv_brand_name)
    public TextView tvBrandName;
    @BindView(R.id.tv_classify_child_name)
    public AppCompatTextView tvClassifyChildName;
    @BindView(R.id.tv_classify_name)
    public AppCompatTextView tvClassifyName;
    @BindView(R.id.tv_create_time_end)
    public TextView tvCreateTimeEnd;
    @BindView(R.id.tv_create_time_start)
    public TextView tvCreateTimeStart;
    @BindView(R.id.tv_create_time_title)
    public TextView tvCreateTimeTitle;
    @BindView(R.id.tv_customer_repurchase_name)
    public AppCompatTextView tvCustomerRepurchaseName;
    @BindView(R.id.tv_customer_resale_name)
    public AppCompatTextView tvCustomerResaleName;
    @BindView(R.id.tv_customer_source_name)
    public AppCompatTextView tvCustomerSourceName;
    @BindView(R.id.tv_degree_name)
    public AppCompatTextView tvDegreeName;
    @BindView(R.id.tv_sell_time_end)
    public TextView tvSellTimeEnd;
    @BindView(R.id.tv_sell_time_start)
    public TextView tvSellTimeStart;
    @BindView(R.id.tv_source_name)
    public AppCompatTextView tvSourceName;
    @BindView(R.id.tv_store_approach)
    public AppCompatTextView tvStoreApproach;
    @BindView(R.id.tv_store_customer)
    public AppCompatTextView tvStoreCustomer;
    @BindView(R.id.tv_store_customer_buy)
    public AppCompatTextView tvStoreCustomerBuy;
    @BindView(R.id.tv_store_customer_consign)
    public AppCompatTextView tvStoreCustomerConsign;
    @BindView(R.id.tv_store_customer_sell)
    public AppCompatTextView tvStoreCustomerSell;
    @BindView(R.id.tv_store_payment)
    public AppCompatTextView tvStorePayment;
    @BindView(R.id.tv_store_user)
    public AppCompatTextView tvStoreUser;
    @BindView(R.id.tv_store_user_appraiser)
    public AppCompatTextView tvStoreUserAppraiser;
    @BindView(R.id.tv_store_user_maintainer)
    public AppCompatTextView tvStoreUserMaintainer;
    @BindView(R.id.tv_store_user_recycler)
    public AppCompatTextView tvStoreUserRecycler;
    @BindView(R.id.tv_store_user_seller)
    public AppCompatTextView tvStoreUserSeller;
    @BindView(R.id.tv_store_warehouse)
    public AppCompatTextView tvStoreWarehouse;
    @BindView(R.id.tv_type_customer_name)
    public AppCompatTextView tvTypeCustomerName;
    @BindView(R.id.tv_type_inventory_name)
    public AppCompatTextView tvTypeInventoryName;
    @BindView(R.id.tv_type_order_status_name)
    public AppCompatTextView tvTypeOrderStatusName;
    @BindView(R.id.tv_type_order_type_name)
    public AppCompatTextView tvTypeOrderTypeName;
    @BindView(R.id.tv_type_over_time_name)
    public AppCompatTextView tvTypeOverTimeName;
    @BindView(R.id.tv_type_product_name)
    public AppCompatTextView tvTypeProductName;
    @BindView(R.id.tv_type_target_user_name)
    public AppCompatTextView tvTypeTargetUserName;

    /**
     * Packs the filter kind and the parameter object into the fragment arguments. initData reads
     * both back from there, so callers go through this factory or one of its four wrappers. The
     * type string picks the presenter load: "1" calls loadProductFilter, "2" loadOrderFilter, "3"
     * loadConsignFilter and "4" loadCustomerFilter.
     */
    public static ProductFilterDialog newInstance(String type, SearchFilterParam param) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("key1", param);
        ProductFilterDialog fragment = new ProductFilterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses type "4", which loads through loadCustomerFilter and switches the create-time row
     * title.
     */
    public static ProductFilterDialog newTypeFourFilter(SearchFilterParam param) {
        return newInstance("4", param);
    }

    /**
     * Uses type "3", which loads through loadConsignFilter.
     */
    public static ProductFilterDialog newTypeThreeFilter(SearchFilterParam param) {
        return newInstance("3", param);
    }

    /**
     * Uses type "2", which loads through loadOrderFilter.
     */
    public static ProductFilterDialog newTypeTwoFilter(SearchFilterParam param) {
        return newInstance("2", param);
    }

    /**
     * Uses type "1", which loads through loadProductFilter.
     */
    public static ProductFilterDialog newTypeOneFilter(SearchFilterParam param) {
        return newInstance("1", param);
    }

    /**
     * Replaces each null list in the param with an empty list and clears the label string paired
     * with it, so initData can copy every list without null checks. A list that is already present
     * keeps its label untouched. It ends by realigning the group map with the group list.
     */
    public final void fillMissingParamLists(SearchFilterParam searchFilterParam) {
        if (searchFilterParam.getBrandList() == null) {
            searchFilterParam.setBrandList(new ArrayList<>());
            searchFilterParam.setBrandStr_Android(new String());
        }

        if (searchFilterParam.getGroupIdMap_Android() == null) {
            searchFilterParam.setGroupIdMap_Android(new HashMap<>());
        }

        if (searchFilterParam.getGroupList() == null) {
            searchFilterParam.setGroupList(new ArrayList<>());
            searchFilterParam.setClassifyStr_Android(new String());
        }
        if (searchFilterParam.getGroupSubList() == null) {
            searchFilterParam.setGroupSubList(new ArrayList<>());
            searchFilterParam.setClassifyChildStr_Android(new String());
        }
        if (searchFilterParam.getFromList() == null) {
            searchFilterParam.setFromList(new ArrayList<>());
            searchFilterParam.setSourceStr_Android(new String());
        }
        if (searchFilterParam.getChengSeList() == null) {
            searchFilterParam.setChengSeList(new ArrayList<>());
            searchFilterParam.setDegreeStr_Android(new String());
        }

        if (searchFilterParam.getCustomerFromChannelList() == null) {
            searchFilterParam.setCustomerFromChannelList(new ArrayList<>());
            searchFilterParam.setCustomerSourceStr_Android(new String());
        }

        if (searchFilterParam.getInventoryList() == null) {
            searchFilterParam.setInventoryList(new ArrayList<>());
            searchFilterParam.setTypeInventoryStr_Android(new String());
        }
        if (searchFilterParam.getProductTypeList() == null) {
            searchFilterParam.setProductTypeList(new ArrayList<>());
            searchFilterParam.setTypeProductStr_Android(new String());
        }
        if (searchFilterParam.getExpireList() == null) {
            searchFilterParam.setExpireList(new ArrayList<>());
            searchFilterParam.setTypeOverTimeStr_Android(new String());
        }
        if (searchFilterParam.getApplyCrowdList() == null) {
            searchFilterParam.setApplyCrowdList(new ArrayList<>());
            searchFilterParam.setTypeTargetUserStr_Android(new String());
        }
        if (searchFilterParam.getCustomerTypeList() == null) {
            searchFilterParam.setCustomerTypeList(new ArrayList<>());
            searchFilterParam.setTypeCustomerStr_Android(new String());
        }
        if (searchFilterParam.getBackList() == null) {
            searchFilterParam.setBackList(new ArrayList<>());
            searchFilterParam.setTypeOrderStatusStr_Android(new String());
        }
        if (searchFilterParam.getOrderType() == null) {
            searchFilterParam.setOrderType(new ArrayList<>());
            searchFilterParam.setTypeOrderTypeStr_Android(new String());
        }
        if (searchFilterParam.getCustomerRepurchaseList() == null) {
            searchFilterParam.setCustomerRepurchaseList(new ArrayList<>());
            searchFilterParam.setCustomerRepurchaseStr_Android(new String());
        }
        if (searchFilterParam.getCustomerRepurchaseSellList() == null) {
            searchFilterParam.setCustomerRepurchaseSellList(new ArrayList<>());
            searchFilterParam.setCustomerResaleStr_Android(new String());
        }
        if (searchFilterParam.getCreateUserList() == null) {
            searchFilterParam.setCreateUserList(new ArrayList<>());
            searchFilterParam.setStoreUserStr_Android(new String());
        }
        if (searchFilterParam.getRecyclerIdsList() == null) {
            searchFilterParam.setRecyclerIdsList(new ArrayList<>());
            searchFilterParam.setStoreUserRecyclerStr_Android(new String());
        }
        if (searchFilterParam.getMaintainUserList() == null) {
            searchFilterParam.setMaintainUserList(new ArrayList<>());
            searchFilterParam.setStoreUserMaintainerStr_Android(new String());
        }
        if (searchFilterParam.getAppraiserList() == null) {
            searchFilterParam.setAppraiserList(new ArrayList<>());
            searchFilterParam.setStoreUserAppraiserStr_Android(new String());
        }
        if (searchFilterParam.getStaffIdList() == null) {
            searchFilterParam.setStaffIdList(new ArrayList<>());
            searchFilterParam.setStoreUserSellerStr_Android(new String());
        }
        if (searchFilterParam.getCustomerList() == null) {
            searchFilterParam.setCustomerList(new ArrayList<>());
            searchFilterParam.setStoreCustomerStr_Android(new String());
        }
        if (searchFilterParam.getSaleCustomerList() == null) {
            searchFilterParam.setSaleCustomerList(new ArrayList<>());
            searchFilterParam.setStoreCustomerBuyStr_Android(new String());
        }
        if (searchFilterParam.getFromCustomerList() == null) {
            searchFilterParam.setFromCustomerList(new ArrayList<>());
            searchFilterParam.setStoreCustomerSellStr_Android(new String());
        }
        if (searchFilterParam.getConsignUserList() == null) {
            searchFilterParam.setConsignUserList(new ArrayList<>());
            searchFilterParam.setStoreCustomerConsignStr_Android(new String());
        }
        if (searchFilterParam.getRepertoryIdList() == null) {
            searchFilterParam.setRepertoryIdList(new ArrayList<>());
            searchFilterParam.setStoreWarehouseStr_Android(new String());
        }
        if (searchFilterParam.getPayTypeList() == null) {
            searchFilterParam.setPayTypeList(new ArrayList<>());
            searchFilterParam.setStorePaymentStr_Android(new String());
        }
        if (searchFilterParam.getSaleApproachList() == null) {
            searchFilterParam.setSaleApproachList(new ArrayList<>());
            searchFilterParam.setStoreApproachStr_Android(new String());
        }
        // A size mismatch means the map no longer describes the group list, so it is cleared in
        // place and given one empty entry per group. For example, groupList [g1, g2] with an empty
        // map becomes {g1: [], g2: []}, meaning both groups are wholly chosen. Any stored
        // sub-choices are lost.
        if (searchFilterParam.getGroupIdMap_Android().size() != searchFilterParam.getGroupList().size()) {
            Map<String, List<String>> groupIdMap = searchFilterParam.getGroupIdMap_Android();
            groupIdMap.clear();
            for (String groupId : searchFilterParam.getGroupList()) {
                groupIdMap.put(groupId, new ArrayList<>());
            }
        }
    }

    /**
     * Copies every stored label, price and date string into the views, then wires the keyword box,
     * every grid and panel adapter, paging for the attribute panel, and the two-way link between
     * the brand-group list and its column. It reads searchParam and the working lists, so initData
     * calls it only after fillMissingParamLists and the copies.
     */
    public final void initViews() {
        // One date row serves two titles: filter kind "4" gets one text and every other kind gets
        // the other.
        tvCreateTimeTitle.setText(TextUtils.equals("4", filterType) ? "创建时间" : "入库时间");
        tvBrandName.setText(searchParam.getBrandStr_Android());
        tvClassifyName.setText(searchParam.getClassifyStr_Android());
        tvClassifyChildName.setText(searchParam.getClassifyChildStr_Android());
        tvSourceName.setText(searchParam.getSourceStr_Android());
        tvDegreeName.setText(searchParam.getDegreeStr_Android());
        tvCustomerSourceName.setText(searchParam.getCustomerSourceStr_Android());
        tvTypeInventoryName.setText(searchParam.getTypeInventoryStr_Android());
        tvTypeProductName.setText(searchParam.getTypeProductStr_Android());
        tvTypeOverTimeName.setText(searchParam.getTypeOverTimeStr_Android());
        tvTypeCustomerName.setText(searchParam.getTypeCustomerStr_Android());
        tvTypeTargetUserName.setText(searchParam.getTypeTargetUserStr_Android());
        tvTypeOrderStatusName.setText(searchParam.getTypeOrderStatusStr_Android());
        tvTypeOrderTypeName.setText(searchParam.getTypeOrderTypeStr_Android());
        tvCustomerRepurchaseName.setText(searchParam.getCustomerRepurchaseStr_Android());
        tvCustomerResaleName.setText(searchParam.getCustomerResaleStr_Android());
        tvStoreUser.setText(searchParam.getStoreUserStr_Android());
        tvStoreUserRecycler.setText(searchParam.getStoreUserRecyclerStr_Android());
        tvStoreUserMaintainer.setText(searchParam.getStoreUserMaintainerStr_Android());
        tvStoreUserAppraiser.setText(searchParam.getStoreUserAppraiserStr_Android());
        tvStoreUserSeller.setText(searchParam.getStoreUserSellerStr_Android());
        tvStoreCustomer.setText(searchParam.getStoreCustomerStr_Android());
        tvStoreCustomerBuy.setText(searchParam.getStoreCustomerBuyStr_Android());
        tvStoreCustomerSell.setText(searchParam.getStoreCustomerSellStr_Android());
        tvStoreCustomerConsign.setText(searchParam.getStoreCustomerConsignStr_Android());
        tvStoreWarehouse.setText(searchParam.getStoreWarehouseStr_Android());
        tvStorePayment.setText(searchParam.getStorePaymentStr_Android());
        tvStoreApproach.setText(searchParam.getStoreApproachStr_Android());
        edtProductPriceMin.setText(searchParam.getStartPrice());
        edtProductPriceMax.setText(searchParam.getEndPrice());
        edtOrderPriceMin.setText(searchParam.getStartOrderPrice());
        edtOrderPriceMax.setText(searchParam.getEndOrderPrice());

        tvCreateTimeStart.setText(searchParam.getStartTime());
        tvCreateTimeEnd.setText(searchParam.getEndTime());
        tvSellTimeStart.setText(searchParam.getStartSellTime());
        tvSellTimeEnd.setText(searchParam.getEndSellTime());

        edtAttrKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is handled. Returning false for any other action
                // leaves it to the editor's default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = textView.getText().toString();
                    // Searching the same text again returns false without a request, so repeated
                    // presses do not refetch the first page.
                    if (TextUtils.equals(keyword, attrKeyword)) {
                        return false;
                    }
                    attrKeyword = keyword;
                    KeyboardUtils.hideSoftInput(textView);
                    // Reloads the panel from its first page. It passes the live id list for the
                    // current action type, the row tag and the new keyword.
                    presenter.reloadFilterItems(
                            getIdListByActionType(currentActionType),
                            currentActionType,
                            currentKey,
                            attrKeyword
                    );
                    return true;
                }
                return false;
            }
        });

        // Watches the keyword box so that emptying it, by any means, also clears the search.
        edtAttrKeyword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence,
                                          int i,
                                          int i1,
                                          int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {
                // A reload happens only when the text becomes empty while a keyword is active.
                // Clearing a box that was never searched sends no request.
                if (s.length() == 0) {
                    if (!TextUtils.isEmpty(attrKeyword)) {
                        attrKeyword = null;
                        presenter.reloadFilterItems(
                                getIdListByActionType(currentActionType),
                                currentActionType,
                                currentKey,
                                attrKeyword
                        );
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Each grid and panel uses this fragment as its item-click listener. onItemClick tells
        // them apart by the clicked item's class and action type.
        brandAdapter.setOnItemClickListener(this);
        rvBrand.setAdapter(brandAdapter);

        classifyAdapter.setOnItemClickListener(this);
        rvClassify.setAdapter(classifyAdapter);

        sourceAdapter.setOnItemClickListener(this);
        rvSource.setAdapter(sourceAdapter);

        degreeAdapter.setOnItemClickListener(this);
        rvDegree.setAdapter(degreeAdapter);

        customerSourceAdapter.setOnItemClickListener(this);
        rvCustomerSource.setAdapter(customerSourceAdapter);

        inventoryTypeAdapter.setOnItemClickListener(this);
        rvTypeInventory.setAdapter(inventoryTypeAdapter);

        productTypeAdapter.setOnItemClickListener(this);
        rvTypeProduct.setAdapter(productTypeAdapter);

        overTimeTypeAdapter.setOnItemClickListener(this);
        rvTypeOverTime.setAdapter(overTimeTypeAdapter);

        targetUserTypeAdapter.setOnItemClickListener(this);
        rvTypeTargetUser.setAdapter(targetUserTypeAdapter);

        customerTypeAdapter.setOnItemClickListener(this);
        rvTypeCustomer.setAdapter(customerTypeAdapter);

        orderStatusTypeAdapter.setOnItemClickListener(this);
        rvTypeOrderStatus.setAdapter(orderStatusTypeAdapter);

        orderTypeAdapter.setOnItemClickListener(this);
        rvTypeOrderType.setAdapter(orderTypeAdapter);

        customerRepurchaseAdapter.setOnItemClickListener(this);
        rvCustomerRepurchase.setAdapter(customerRepurchaseAdapter);

        customerResaleAdapter.setOnItemClickListener(this);
        rvCustomerResale.setAdapter(customerResaleAdapter);

        // rvBrandList is the index-bar list view. appendBrands later gives it the same data as
        // this adapter.
        brandListAdapter.setOnItemClickListener(this);
        rvBrandList.setAdapter(brandListAdapter);

        classifyListAdapter.setOnItemClickListener(this);
        rvClassifyList.setAdapter(classifyListAdapter);

        attrListAdapter.setOnItemClickListener(this);
        // Paging for the attribute panel. The adapter calls this when the user scrolls near the
        // end and no load is already running.
        attrListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Sends the stored selection plus the bussId of every row already loaded, skipping
                // empty ids and duplicates. For example, selected [a] with loaded rows a, b and c
                // gives [a, b, c]. The presenter's answer arrives through appendFilterItems and
                // the load-more state callbacks.
                List<String> idList = new ArrayList<>();
                if (getIdListByActionType(currentActionType) != null) {
                    idList.addAll(getIdListByActionType(currentActionType));
                }
                if (attrListAdapter != null && attrListAdapter.getData() != null) {
                    for (FilterObjectItem item : (List<FilterObjectItem>) attrListAdapter.getData()) {
                        if (!TextUtils.isEmpty(item.getBussId()) && !idList.contains(item.getBussId())) {
                            idList.add(item.getBussId());
                        }
                    }
                }
                presenter.loadNextPage(
                        idList,
                        currentActionType,
                        currentKey,
                        attrKeyword
                );
            }
        });
        rvAttrList.setAdapter(attrListAdapter);

        rvClassifyColumnList.setAdapter(classifyColumnAdapter);
        // Tapping column entry i puts the i-th header row at the top of the list with zero offset,
        // using the positions recorded by showFilterBrandColumns.
        classifyColumnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (templateTypeIndexes.get(i) != null) {
                    ((LinearLayoutManager) rvClassifyList.getLayoutManager()).scrollToPositionWithOffset(templateTypeIndexes.get(i), 0);
                }
            }
        });
        // Keeps the column highlight in step with the section that heads the visible part of the
        // brand-group list.
        rvClassifyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                boolean liatenerOk = false;

                int firstPosition =
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                int endPosition =
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

                // Rows are read as BaseBrand because the brand-group panel's adapter holds
                // BaseBrand items.
                List<BaseBrand> datas = ((BaseQuickAdapter) recyclerView.getAdapter()).getData();

                // Work happens only when the first visible row has changed and is a real position.
                // findFirstVisibleItemPosition returns -1 when no row is visible.
                if (scrollPosition != firstPosition) {
                    if (firstPosition >= 0) {
                        scrollPosition = firstPosition;
                        String currentTitleString;

                        // A header row (template type 1) contributes its name and any other row
                        // contributes its letter, so the title matches the strings held by the
                        // column adapter.
                        if (datas.get(scrollPosition).getTemplateType() == 1) {
                            currentTitleString = datas.get(scrollPosition).getName();
                        } else {
                            currentTitleString = datas.get(scrollPosition).getLetter();
                        }

                        // The column is updated only when the section title changes, not on every
                        // scrolled pixel.
                        if (TextUtils.isEmpty(currentLetter) || !currentLetter.equals(currentTitleString)) {
                            currentLetter = currentTitleString;
                            liatenerOk = true;
                        }
                    }
                }

                // Every column entry equal to the title is selected and scrolled into view,
                // snapping to the end edge. If entries repeat, the last match ends up selected.
                if (liatenerOk) {
                    List<String> letters = classifyColumnAdapter.getData();
                    for (int i = 0; i < letters.size(); i++) {
                        if (letters.get(i).equals(currentLetter)) {
                            classifyColumnAdapter.setSelectedPosition(i);
                            smoothScrollRecycler(rvClassifyColumnList, SMOOTH_SCROLL_TO_END, i);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Starts an animated scroll to a position with a scroller chosen by type.
     * SMOOTH_SCROLL_TO_START aligns the item with the start edge, SMOOTH_SCROLL_TO_END with the
     * end edge, and any other value uses the default scroller, which moves only as far as needed
     * to show the item. Nothing happens unless the list uses a LinearLayoutManager, which includes
     * its subclasses.
     */
    public final void smoothScrollRecycler(RecyclerView recyclerView, int type, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            LinearSmoothScroller linearSmoothScroller;
            // The column list is scrolled with SMOOTH_SCROLL_TO_END from the scroll listener, so a
            // newly selected letter lands at the trailing edge.
            if (type == SMOOTH_SCROLL_TO_START) {
                linearSmoothScroller = new SnapToStartScroller(recyclerView.getContext());
            } else if (type == SMOOTH_SCROLL_TO_END) {
                linearSmoothScroller = new SnapToEndScroller(recyclerView.getContext());
            } else {
                linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext());
            }
            linearSmoothScroller.setTargetPosition(position);
            linearLayoutManager.startSmoothScroll(linearSmoothScroller);
        }
    }

    /**
     * Type codes for smoothScrollRecycler. Any other value selects the default scroller.
     */
    private static final int SMOOTH_SCROLL_TO_START = -1;
    private static final int SMOOTH_SCROLL_TO_END = 1;

    /**
     * Smooth scroller that aligns the target's leading edge with the list start on both axes,
     * instead of stopping as soon as the target becomes visible.
     */
    public static class SnapToStartScroller extends LinearSmoothScroller
    {

        public SnapToStartScroller(Context context) {
            super(context);
        }

        @Override
        public int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    /**
     * Smooth scroller that aligns the target's trailing edge with the list end on both axes.
     */
    public static class SnapToEndScroller extends LinearSmoothScroller
    {

        public SnapToEndScroller(Context context) {
            super(context);
        }

        @Override
        public int getHorizontalSnapPreference() {
            return SNAP_TO_END;
        }

        @Override
        public int getVerticalSnapPreference() {
            return SNAP_TO_END;
        }
    }

    /**
     * Unchecks every loaded row of the attribute panel. The stored id list and the row label stay
     * untouched until applyAttrSelection runs.
     */
    public final void resetAttrSelection() {
        if (attrListAdapter != null && attrListAdapter.getData() != null) {
            for (FilterObjectItem item : (List<FilterObjectItem>) attrListAdapter.getData()) {
                item.setIsCheck(0);
            }
            attrListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the brand label from brandIds in list order, using getNameCn from brandMap and
     * skipping unknown ids. For example, ids [a, x, b] with x missing from the map give
     * "nameA,nameB".
     */
    public final void updateBrandNames() {
        StringBuilder sb = new StringBuilder();
        for (String brandId : brandIds) {
            if (brandMap.get(brandId) != null) {
                sb.append(brandMap.get(brandId).getNameCn()).append(",");
            }
        }
        String brandName = sb.toString();
        // Removes the single trailing comma left by the loop. An empty selection yields an empty
        // label.
        if (brandName.endsWith(",")) {
            brandName = brandName.substring(0, brandName.length() - 1);
        }
        tvBrandName.setText(brandName);
    }

    /**
     * Rebuilds both group labels from groupIds, groupSubIds and brandGroupChildren. The group
     * label joins group names with commas. The child label gives, for each group, its name, a dash
     * and its chosen children; if none are chosen it gives the name and dash followed by a fixed
     * suffix literal. For example, G1 with chosen child c2 and G2 with none give "G1,G2" and
     * "G1-c2,G2-" plus that suffix.
     */
    public final void updateClassifyNames() {
        // With no group selected, both labels are emptied and the child row is hidden.
        if (groupIds == null || groupIds.size() == 0) {
            tvClassifyName.setText(new String());
            tvClassifyChildName.setText(new String());
            groupClassifyChild.setVisibility(View.GONE);
            return;
        }

        // The child row becomes visible whenever any group is selected, even if none of those
        // groups has an entry in brandGroupChildren yet.
        groupClassifyChild.setVisibility(View.VISIBLE);
        List<String> ids = groupSubIds;
        StringBuilder sb = new StringBuilder();
        StringBuilder sba = new StringBuilder();
        for (String id : groupIds) {
            if (brandGroupChildren.get(id) != null) {
                StringBuilder sbb = new StringBuilder();
                List<BaseBrand> brands = brandGroupChildren.get(id);
                for (int i = 0; i < brands.size(); i++) {
                    BaseBrand brand = brands.get(i);
                    // The group name is read from the first child, since brandGroupChildren stores
                    // only the child list for each group.
                    if (i == 0) {
                        sb.append(brand.getGroupName()).append(",");
                        sbb.append(brand.getGroupName()).append("-");
                    }
                    if (ids.contains(brand.getId())) {
                        sbb.append(brand.getName()).append(",");
                    }
                }
                String childName = sbb.toString();
                // A trailing comma means at least one child matched and is stripped. A trailing
                // dash means none matched, so the suffix literal is added to show the whole group.
                if (childName.endsWith(",")) {
                    childName = childName.substring(0, childName.length() - 1);
                } else if (childName.endsWith("-")) {
                    childName = childName + "全部";
                }
                // Groups are comma-separated in the child label, with no leading comma before the
                // first group.
                if (sba.length() > 0) {
                    sba.append(",");
                }
                sba.append(childName);
            }
        }
        String groupName = sb.toString();
        if (groupName.endsWith(",")) {
            groupName = groupName.substring(0, groupName.length() - 1);
        }
        tvClassifyName.setText(groupName);
        tvClassifyChildName.setText(sba.toString());
    }

    /**
     * Writes every working list and the text of every label, price box and date field into
     * searchParam. The lists are handed over as the same objects rather than copies. Only the
     * submit button calls this, just before the dialog is dismissed.
     */
    public final void saveParamFromViews() {
        searchParam.setBrandStr_Android(tvBrandName.getText().toString());
        searchParam.setBrandList(brandIds);
        searchParam.setGroupIdMap_Android(groupIdMap);
        searchParam.setClassifyStr_Android(tvClassifyName.getText().toString());
        searchParam.setGroupList(groupIds);
        searchParam.setClassifyChildStr_Android(tvClassifyChildName.getText().toString());
        searchParam.setGroupSubList(groupSubIds);
        searchParam.setSourceStr_Android(tvSourceName.getText().toString());
        searchParam.setFromList(sourceIds);
        searchParam.setDegreeStr_Android(tvDegreeName.getText().toString());
        searchParam.setChengSeList(degreeIds);
        searchParam.setCustomerSourceStr_Android(tvCustomerSourceName.getText().toString());
        searchParam.setCustomerFromChannelList(customerSourceIds);
        searchParam.setTypeInventoryStr_Android(tvTypeInventoryName.getText().toString());
        searchParam.setInventoryList(inventoryIds);
        searchParam.setTypeProductStr_Android(tvTypeProductName.getText().toString());
        searchParam.setProductTypeList(productTypeIds);
        searchParam.setTypeOverTimeStr_Android(tvTypeOverTimeName.getText().toString());
        searchParam.setExpireList(overTimeIds);
        searchParam.setTypeTargetUserStr_Android(tvTypeTargetUserName.getText().toString());
        searchParam.setApplyCrowdList(targetUserIds);
        searchParam.setTypeCustomerStr_Android(tvTypeCustomerName.getText().toString());
        searchParam.setCustomerTypeList(customerTypeIds);
        searchParam.setCustomerRepurchaseStr_Android(tvCustomerRepurchaseName.getText().toString());
        searchParam.setCustomerRepurchaseList(repurchaseIds);
        searchParam.setCustomerResaleStr_Android(tvCustomerResaleName.getText().toString());
        searchParam.setCustomerRepurchaseSellList(resaleIds);
        searchParam.setTypeOrderStatusStr_Android(tvTypeOrderStatusName.getText().toString());
        searchParam.setBackList(orderStatusIds);
        searchParam.setTypeOrderTypeStr_Android(tvTypeOrderTypeName.getText().toString());
        searchParam.setOrderType(orderTypeIds);
        searchParam.setStoreUserStr_Android(tvStoreUser.getText().toString());
        searchParam.setCreateUserList(createUserIds);
        searchParam.setStoreUserRecyclerStr_Android(tvStoreUserRecycler.getText().toString());
        searchParam.setRecyclerIdsList(recyclerIds);
        searchParam.setStoreUserMaintainerStr_Android(tvStoreUserMaintainer.getText().toString());
        searchParam.setMaintainUserList(maintainUserIds);
        searchParam.setStoreUserAppraiserStr_Android(tvStoreUserAppraiser.getText().toString());
        searchParam.setAppraiserList(appraiserIds);
        searchParam.setStoreUserSellerStr_Android(tvStoreUserSeller.getText().toString());
        searchParam.setStaffIdList(staffIds);
        searchParam.setStoreCustomerStr_Android(tvStoreCustomer.getText().toString());
        searchParam.setCustomerList(customerIds);
        searchParam.setStoreCustomerBuyStr_Android(tvStoreCustomerBuy.getText().toString());
        searchParam.setSaleCustomerList(saleCustomerIds);
        searchParam.setStoreCustomerSellStr_Android(tvStoreCustomerSell.getText().toString());
        searchParam.setFromCustomerList(fromCustomerIds);
        searchParam.setStoreCustomerConsignStr_Android(tvStoreCustomerConsign.getText().toString());
        searchParam.setConsignUserList(consignUserIds);
        searchParam.setStoreWarehouseStr_Android(tvStoreWarehouse.getText().toString());
        searchParam.setRepertoryIdList(repertoryIds);
        searchParam.setStorePaymentStr_Android(tvStorePayment.getText().toString());
        searchParam.setPayTypeList(payTypeIds);
        searchParam.setStoreApproachStr_Android(tvStoreApproach.getText().toString());
        searchParam.setSaleApproachList(saleApproachIds);
        searchParam.setStartPrice(edtProductPriceMin.getText().toString());
        searchParam.setEndPrice(edtProductPriceMax.getText().toString());
        searchParam.setStartOrderPrice(edtOrderPriceMin.getText().toString());
        searchParam.setEndOrderPrice(edtOrderPriceMax.getText().toString());
        searchParam.setStartTime(tvCreateTimeStart.getText().toString());
        searchParam.setEndTime(tvCreateTimeEnd.getText().toString());
        searchParam.setStartSellTime(tvSellTimeStart.getText().toString());
        searchParam.setEndSellTime(tvSellTimeEnd.getText().toString());
    }

    /**
     * Adds or removes one brand id in brandIds, never adding a duplicate, then refreshes the brand
     * label. When selectAll is true it also sets the check flag on the first quick-grid row with
     * that bussId; onItemClick passes false because it has already toggled the row itself.
     */
    public final void updateBrandSelection(boolean selectAll, boolean select, String brandId) {
        // The grid loop stops at the first match, so only one row per id is updated here.
        if (selectAll) {
            if (brandAdapter != null) {
                for (FilterObjectItem item : (List<FilterObjectItem>) brandAdapter.getData()) {
                    if (TextUtils.equals(item.getBussId(), brandId)) {
                        item.setIsCheck(select ? 1 : 0);
                        break;
                    }
                }
                brandAdapter.notifyDataSetChanged();
            }
        }

        // contains before add keeps brandIds free of duplicates, and remove deletes the first
        // occurrence of the id.
        if (select) {
            if (!brandIds.contains(brandId)) {
                brandIds.add(brandId);
            }
        } else {
            brandIds.remove(brandId);
        }

        updateBrandNames();
    }

    /**
     * Edits groupIdMap for one group, rebuilds groupIds and groupSubIds from the map, and
     * refreshes the labels. With an empty groupSubId the group is set to an empty list (whole
     * group) or removed. With a sub id, true adds it to the group's list and false removes the
     * whole group entry. For example, {g1:[s1]} with (true, g1, s2) becomes {g1:[s1,s2]}, giving
     * groupIds [g1] and groupSubIds [s1,s2].
     */
    public final void updateClassifySelection(boolean selectAll, String groupId, String groupSubId) {
        // onItemClick passes an empty sub id, so a grid tap always selects or clears the group as
        // a whole.
        if (TextUtils.isEmpty(groupSubId)) {
            if (selectAll) {
                groupIdMap.put(groupId, new ArrayList<>());
            } else {
                groupIdMap.remove(groupId);
            }
        } else {
            // Creates the group's list on the first sub id and appends later ones without
            // duplicates.
            if (selectAll) {
                if (groupIdMap.get(groupId) == null) {
                    List<String> ids = new ArrayList<>();
                    ids.add(groupSubId);
                    groupIdMap.put(groupId, ids);
                } else {
                    List<String> ids = groupIdMap.get(groupId);
                    if (!ids.contains(groupSubId)) {
                        ids.add(groupSubId);
                    }
                }
            } else {
                // Deselecting a sub id removes the group's entire entry, not just that id.
                groupIdMap.remove(groupId);
            }
        }

        // groupIds and groupSubIds are cleared and refilled in place, so the field objects stay
        // the same ones passed to the presenter and the param.
        Set<String> ids = groupIdMap.keySet();
        groupIds.clear();
        if (ids != null && ids.size() > 0) {
            groupIds.addAll(ids);
        }
        groupSubIds.clear();
        for (String id : ids) {
            if (groupIdMap.get(id) != null) {
                groupSubIds.addAll(groupIdMap.get(id));
            }
        }

        // Only a group-level change recomputes the grid's check flags from groupIds.
        if (TextUtils.isEmpty(groupSubId)) {
            if (classifyAdapter != null) {
                for (FilterObjectItem item : (List<FilterObjectItem>) classifyAdapter.getData()) {
                    if (groupIds.contains(item.getBussId())) {
                        item.setIsCheck(1);
                    } else {
                        item.setIsCheck(0);
                    }
                }
                classifyAdapter.notifyDataSetChanged();
            }
        }

        updateClassifyNames();
    }

    /**
     * Updates sourceIds without duplicates, but builds the label from the adapter rows whose check
     * flag is 1, in adapter order. The caller must flip the row's flag first, as onItemClick does.
     * For example, checked rows named A and C give "A,C".
     */
    public final void updateSourceSelection(boolean select, String id) {
        if (select) {
            if (!sourceIds.contains(id)) {
                sourceIds.add(id);
            }
        } else {
            sourceIds.remove(id);
        }

        // The label is skipped once the adapter has been nulled in onDestroy.
        if (sourceAdapter != null) {
            StringBuilder sb = new StringBuilder();
            for (FilterObjectItem item : (List<FilterObjectItem>) sourceAdapter.getData()) {
                if (item.getIsCheck() == 1) {
                    sb.append(item.getBussName()).append(",");
                }
            }
            String sourceName = sb.toString();
            if (sourceName.endsWith(",")) sourceName = sourceName.substring(0, sourceName.length() - 1);
            tvSourceName.setText(sourceName);
        }
    }

    /**
     * Same pattern as updateSourceSelection, for degreeIds and the degree label.
     */
    public final void updateDegreeSelection(boolean select, String id) {
        if (select) {
            if (!degreeIds.contains(id)) {
                degreeIds.add(id);
            }
        } else {
            degreeIds.remove(id);
        }

        if (degreeAdapter != null) {
            StringBuilder sb = new StringBuilder();
            for (FilterObjectItem item : (List<FilterObjectItem>) degreeAdapter.getData()) {
                if (item.getIsCheck() == 1) {
                    sb.append(item.getBussName()).append(",");
                }
            }
            String degreeName = sb.toString();
            if (degreeName.endsWith(",")) degreeName = degreeName.substring(0, degreeName.length() - 1);
            tvDegreeName.setText(degreeName);
        }
    }

    /**
     * Same pattern as updateSourceSelection, for customerSourceIds and the customer-source label.
     */
    public final void updateCustomerSourceSelection(boolean select, String id) {
        if (select) {
            if (!customerSourceIds.contains(id)) {
                customerSourceIds.add(id);
            }

        } else {
            customerSourceIds.remove(id);
        }

        if (customerSourceAdapter != null) {
            StringBuilder sb = new StringBuilder();
            for (FilterObjectItem item : (List<FilterObjectItem>) customerSourceAdapter.getData()) {
                if (item.getIsCheck() == 1) {
                    sb.append(item.getBussName()).append(",");
                }
            }
            String customerSourceName = sb.toString();
            if (customerSourceName.endsWith(",")) customerSourceName = customerSourceName.substring(0, customerSourceName.length() - 1);
            tvCustomerSourceName.setText(customerSourceName);
        }
    }

    /**
     * Single-choice selection. Picking an id that is not yet chosen replaces the whole list with
     * it, checks only the matching row and shows that row's name. Picking the chosen id again does
     * nothing, so a tap can never clear the choice. If no row matches, the label is set to null
     * and shows empty.
     */
    public final void selectInventoryType(String typeId) {
        // Because of this guard, a server default that is already among the working ids leaves the
        // grid's flags exactly as the server sent them.
        if (!inventoryIds.contains(typeId)) {
            inventoryIds.clear();
            inventoryIds.add(typeId);

            if (inventoryTypeAdapter != null) {
                String name = null;
                for (FilterObjectItem item : (List<FilterObjectItem>) inventoryTypeAdapter.getData()) {
                    if (TextUtils.equals(typeId, item.getBussId())) {
                        name = item.getBussName();
                        item.setIsCheck(1);
                    } else {
                        item.setIsCheck(0);
                    }
                }
                inventoryTypeAdapter.notifyDataSetChanged();
                tvTypeInventoryName.setText(name);
            }
        }
    }

    /**
     * Single-choice selection for product type, the same as selectInventoryType.
     */
    public final void selectProductType(String typeId) {
        if (!productTypeIds.contains(typeId)) {
            productTypeIds.clear();
            productTypeIds.add(typeId);

            if (productTypeAdapter != null) {
                String name = null;
                for (FilterObjectItem item : (List<FilterObjectItem>) productTypeAdapter.getData()) {
                    if (TextUtils.equals(typeId, item.getBussId())) {
                        name = item.getBussName();
                        item.setIsCheck(1);
                    } else {
                        item.setIsCheck(0);
                    }
                }
                productTypeAdapter.notifyDataSetChanged();
                tvTypeProductName.setText(name);
            }
        }
    }

    /**
     * Single-choice selection for expiry, the same as selectInventoryType.
     */
    public final void selectOverTimeType(String typeId) {
        if (!overTimeIds.contains(typeId)) {
            overTimeIds.clear();
            overTimeIds.add(typeId);

            if (overTimeTypeAdapter != null) {
                String name = null;
                for (FilterObjectItem item : (List<FilterObjectItem>) overTimeTypeAdapter.getData()) {
                    if (TextUtils.equals(typeId, item.getBussId())) {
                        name = item.getBussName();
                        item.setIsCheck(1);
                    } else {
                        item.setIsCheck(0);
                    }
                }
                overTimeTypeAdapter.notifyDataSetChanged();
                tvTypeOverTimeName.setText(name);
            }
        }
    }

    /**
     * Single-choice selection for target users, the same as selectInventoryType.
     */
    public final void selectTargetUserType(String typeId) {
        if (!targetUserIds.contains(typeId)) {
            targetUserIds.clear();
            targetUserIds.add(typeId);

            if (targetUserTypeAdapter != null) {
                String name = null;
                for (FilterObjectItem item : (List<FilterObjectItem>) targetUserTypeAdapter.getData()) {
                    if (TextUtils.equals(typeId, item.getBussId())) {
                        name = item.getBussName();
                        item.setIsCheck(1);
                    } else {
                        item.setIsCheck(0);
                    }
                }
                targetUserTypeAdapter.notifyDataSetChanged();
                tvTypeTargetUserName.setText(name);
            }
        }
    }

    /**
     * Single-choice selection for customer type, the same as selectInventoryType.
     */
    public final void selectCustomerType(String typeId) {
        if (!customerTypeIds.contains(typeId)) {
            customerTypeIds.clear();
            customerTypeIds.add(typeId);

            if (customerTypeAdapter != null) {
                String name = null;
                for (FilterObjectItem item : (List<FilterObjectItem>) customerTypeAdapter.getData()) {
                    if (TextUtils.equals(typeId, item.getBussId())) {
                        name = item.getBussName();
                        item.setIsCheck(1);
                    } else {
                        item.setIsCheck(0);
                    }
                }
                customerTypeAdapter.notifyDataSetChanged();
                tvTypeCustomerName.setText(name);
            }
        }
    }

    /**
     * Single-choice selection for order type, the same as selectInventoryType.
     */
    public final void selectOrderType(String typeId) {
        if (!orderTypeIds.contains(typeId)) {
            orderTypeIds.clear();
            orderTypeIds.add(typeId);

            if (orderTypeAdapter != null) {
                String name = null;
                for (FilterObjectItem item : (List<FilterObjectItem>) orderTypeAdapter.getData()) {
                    if (TextUtils.equals(typeId, item.getBussId())) {
                        name = item.getBussName();
                        item.setIsCheck(1);
                    } else {
                        item.setIsCheck(0);
                    }
                }
                orderTypeAdapter.notifyDataSetChanged();
                tvTypeOrderTypeName.setText(name);
            }
        }
    }

    /**
     * Single-choice selection for order status, the same as selectInventoryType. Its section is
     * hidden by showFilterObject, so only a server default reaches it.
     */
    public final void selectOrderStatus(String statusId) {
        if (!orderStatusIds.contains(statusId)) {
            orderStatusIds.clear();
            orderStatusIds.add(statusId);

            if (orderStatusTypeAdapter != null) {
                String name = null;
                for (FilterObjectItem item : (List<FilterObjectItem>) orderStatusTypeAdapter.getData()) {
                    if (TextUtils.equals(statusId, item.getBussId())) {
                        name = item.getBussName();
                        item.setIsCheck(1);
                    } else {
                        item.setIsCheck(0);
                    }
                }
                orderStatusTypeAdapter.notifyDataSetChanged();
                tvTypeOrderStatusName.setText(name);
            }
        }
    }

    /**
     * Opens a date picker set to today and writes the chosen date into the create-time start
     * field. The format is year-month-day with a two-digit month and day. No check is made against
     * the end field here.
     */
    public final void showCreateTimeStartPicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                StringBuilder dateText = new StringBuilder();
                // The picker's month is 0-based, so it is raised by one before formatting. Month
                // index 2 with day 5 becomes "-03-05".
                monthOfYear++;
                dateText.append(year).append("-");
                // Months and days below 10 get a leading zero, so every date text has the same
                // shape, which the end pickers split on dashes.
                if (monthOfYear < 10) {
                    dateText.append("0");
                }
                dateText.append(monthOfYear).append("-");
                if (dayOfMonth < 10) {
                    dateText.append("0");
                }
                dateText.append(dayOfMonth);
                if (tvCreateTimeStart != null) {
                    tvCreateTimeStart.setText(dateText.toString());
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getChildFragmentManager(), TAG);
    }

    /**
     * Like the start picker, but first checks the chosen date against the start field. A date
     * before the start shows the interval error and keeps the previous end value. The same day
     * passes, because the difference is then zero.
     */
    public final void showCreateTimeEndPicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // The check runs only when the start text is non-empty and splits into exactly
                // three dash-separated parts. Any other text skips the check.
                if (tvCreateTimeStart != null && !TextUtils.isEmpty(tvCreateTimeStart.getText().toString())) {
                    String[] starts = tvCreateTimeStart.getText().toString().split("-");
                    if (starts.length == 3) {
                        // the start text holds a 1-based month, Calendar expects a 0-based one
                        Calendar startCalendar = Calendar.getInstance();
                        startCalendar.set(PriceFormatter.parseInt(starts[0]),
                                PriceFormatter.parseInt(starts[1]) - 1,
                                PriceFormatter.parseInt(starts[2]),
                                0, 0, 0);
                        // Both calendars use zero hours, minutes and seconds, so the comparison
                        // turns on the day alone.
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                        long duration = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();
                        // Returning before the text is built leaves the end field unchanged.
                        if (duration < 0) {
                            showMessage(getString(R.string.tip_text_date_interval_error));
                            return;
                        }
                    }
                }
                StringBuilder dateText = new StringBuilder();
                monthOfYear++;
                dateText.append(year).append("-");
                if (monthOfYear < 10) {
                    dateText.append("0");
                }
                dateText.append(monthOfYear).append("-");
                if (dayOfMonth < 10) {
                    dateText.append("0");
                }
                dateText.append(dayOfMonth);
                if (tvCreateTimeEnd != null) {
                    tvCreateTimeEnd.setText(dateText.toString());
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getChildFragmentManager(), TAG);
    }

    /**
     * Same as showCreateTimeStartPicker, but writes the sell-time start field.
     */
    public final void showSellTimeStartPicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                StringBuilder dateText = new StringBuilder();
                monthOfYear++;
                dateText.append(year).append("-");
                if (monthOfYear < 10) {
                    dateText.append("0");
                }
                dateText.append(monthOfYear).append("-");
                if (dayOfMonth < 10) {
                    dateText.append("0");
                }
                dateText.append(dayOfMonth);
                if (tvSellTimeStart != null) {
                    tvSellTimeStart.setText(dateText.toString());
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getChildFragmentManager(), TAG);
    }

    /**
     * Same order check and formatting as showCreateTimeEndPicker, tested against the sell-time
     * start field.
     */
    public final void showSellTimeEndPicker() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                if (tvSellTimeStart != null && !TextUtils.isEmpty(tvSellTimeStart.getText().toString())) {
                    String[] starts = tvSellTimeStart.getText().toString().split("-");
                    if (starts.length == 3) {
                        // the start text holds a 1-based month, Calendar expects a 0-based one
                        Calendar startCalendar = Calendar.getInstance();
                        startCalendar.set(PriceFormatter.parseInt(starts[0]),
                                PriceFormatter.parseInt(starts[1]) - 1,
                                PriceFormatter.parseInt(starts[2]),
                                0, 0, 0);
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                        long duration = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();
                        if (duration < 0) {
                            showMessage(getString(R.string.tip_text_date_interval_error));
                            return;
                        }
                    }
                }
                StringBuilder dateText = new StringBuilder();
                monthOfYear++;
                dateText.append(year).append("-");
                if (monthOfYear < 10) {
                    dateText.append("0");
                }
                dateText.append(monthOfYear).append("-");
                if (dayOfMonth < 10) {
                    dateText.append("0");
                }
                dateText.append(dayOfMonth);
                if (tvSellTimeEnd != null) {
                    tvSellTimeEnd.setText(dateText.toString());
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getChildFragmentManager(), TAG);
    }

    /**
     * Same pattern as updateSourceSelection, for repurchaseIds and the repurchase label.
     */
    public final void updateRepurchaseSelection(boolean select, String id) {
        if (select) {
            if (!repurchaseIds.contains(id)) {
                repurchaseIds.add(id);
            }
        } else {
            repurchaseIds.remove(id);
        }

        if (customerRepurchaseAdapter != null) {
            StringBuilder sb = new StringBuilder();
            for (FilterObjectItem item : (List<FilterObjectItem>) customerRepurchaseAdapter.getData()) {
                if (item.getIsCheck() == 1) {
                    sb.append(item.getBussName()).append(",");
                }
            }
            String repurchaseName = sb.toString();
            if (repurchaseName.endsWith(",")) repurchaseName = repurchaseName.substring(0, repurchaseName.length() - 1);
            tvCustomerRepurchaseName.setText(repurchaseName);
        }
    }

    /**
     * Same pattern as updateSourceSelection, for resaleIds and the resale label.
     */
    public final void updateResaleSelection(boolean select, String id) {
        if (select) {
            if (!resaleIds.contains(id)) {
                resaleIds.add(id);
            }
        } else {
            resaleIds.remove(id);
        }

        if (customerResaleAdapter != null) {
            StringBuilder sb = new StringBuilder();
            for (FilterObjectItem item : (List<FilterObjectItem>) customerResaleAdapter.getData()) {
                if (item.getIsCheck() == 1) {
                    sb.append(item.getBussName()).append(",");
                }
            }
            String resaleName = sb.toString();
            if (resaleName.endsWith(",")) resaleName = resaleName.substring(0, resaleName.length() - 1);
            tvCustomerResaleName.setText(resaleName);
        }
    }

    /**
     * Returns the live working list for an attribute action type, not a copy, so a caller that
     * clears or fills it changes the selection itself. Any type outside the twelve listed values
     * gives null.
     */
    public final List<String> getIdListByActionType(int actionType) {
        List<String> idList = null;
        switch (actionType) {
            case 20:
                idList = createUserIds;
                break;
            case 21:
                idList = recyclerIds;
                break;
            case 22:
                idList = maintainUserIds;
                break;
            case 23:
                idList = appraiserIds;
                break;
            case 24:
                idList = staffIds;
                break;
            case 25:
                idList = customerIds;
                break;
            case 26:
                idList = saleCustomerIds;
                break;
            case 27:
                idList = fromCustomerIds;
                break;
            case 28:
                idList = consignUserIds;
                break;
            case 31:
                idList = repertoryIds;
                break;
            case 32:
                idList = payTypeIds;
                break;
            case 33:
                idList = saleApproachIds;
                break;
        }
        return idList;
    }

    /**
     * Finishes any load-more still running, then slides the attribute panel out to the right over
     * 300 ms. The panel is marked GONE only when the animation ends.
     */
    public final void hideAttrList() {
        if (attrListAdapter != null) {
            if (attrListAdapter.isLoading()) {
                attrListAdapter.loadMoreComplete();
            }
        }
        // Until the end callback runs, the panel still reports VISIBLE, so late pages and
        // load-more callbacks can still act on it.
        YoYo.with(Techniques.SlideOutRight)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        if (groupAttrList != null) {
                            groupAttrList.setVisibility(View.GONE);
                        }
                    }
                }).duration(300)
                .playOn(groupAttrList);
    }

    /**
     * Copies the checked rows of the attribute panel into the working list for the action type, in
     * first-seen order with repeated ids skipped. It then shows their names, comma-joined, in the
     * matching row label and hides the panel. For example, checked rows a, b and a again give ids
     * [a, b] and label "nameA,nameB". For a type with no list, nothing is stored or labelled, but
     * the panel still hides.
     */
    public final void applyAttrSelection(int actionType) {
        if (attrListAdapter != null && attrListAdapter.getData() != null) {
            List<String> idList = new ArrayList<>();
            List<FilterObjectItem> items = attrListAdapter.getData();
            StringBuilder sb = new StringBuilder();
            for (FilterObjectItem item : items) {
                if (item.getIsCheck() == 1) {
                    if (!idList.contains(item.getBussId())) {
                        idList.add(item.getBussId());
                        sb.append(item.getBussName()).append(",");
                    }
                }
            }

            // The list is cleared and refilled in place because it is the working field itself.
            // Only rows loaded so far can count as checked.
            List<String> listBefore = getIdListByActionType(actionType);
            if (listBefore != null) {
                listBefore.clear();
                listBefore.addAll(idList);
            }
            String name = sb.toString();
            if (name.endsWith(",")) {
                name = name.substring(0, name.length() - 1);
            }
            // Types 20 to 28 and 31 to 33 each write to the label of the store row that maps to
            // them in ACTION_TYPE_BY_KEY.
            switch (actionType) {
                case 20:
                    tvStoreUser.setText(name);
                    break;
                case 21:
                    tvStoreUserRecycler.setText(name);
                    break;
                case 22:
                    tvStoreUserMaintainer.setText(name);
                    break;
                case 23:
                    tvStoreUserAppraiser.setText(name);
                    break;
                case 24:
                    tvStoreUserSeller.setText(name);
                    break;
                case 25:
                    tvStoreCustomer.setText(name);
                    break;
                case 26:
                    tvStoreCustomerBuy.setText(name);
                    break;
                case 27:
                    tvStoreCustomerSell.setText(name);
                    break;
                case 28:
                    tvStoreCustomerConsign.setText(name);
                    break;
                case 31:
                    tvStoreWarehouse.setText(name);
                    break;
                case 32:
                    tvStorePayment.setText(name);
                    break;
                case 33:
                    tvStoreApproach.setText(name);
            }
            hideAttrList();
        }
    }

    /**
     * Slides the full brand panel out over 300 ms and hides it at the end. Flags changed in the
     * panel stay on its rows but are not applied to brandIds.
     */
    public final void hideBrandList() {
        YoYo.with(Techniques.SlideOutRight)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        if (groupBrandList != null) {
                            groupBrandList.setVisibility(View.GONE);
                        }
                    }
                }).duration(300)
                .playOn(groupBrandList);
    }

    /**
     * Unchecks every row of the brand panel only. brandIds and the quick grid change only when
     * applyBrandSelection runs.
     */
    public final void resetBrandSelection() {
        if (brandListAdapter != null && brandListAdapter.getData() != null) {
            for (BaseBrand brand : (List<BaseBrand>) brandListAdapter.getData()) {
                brand.setIsCheck(0);
            }
            brandListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces brandIds with the checked rows of the brand panel, in panel order and without
     * duplicates. It then recomputes the quick grid's flags from the new list, refreshes the label
     * and slides the panel out.
     */
    public final void applyBrandSelection() {
        if (brandListAdapter != null && brandListAdapter.getData() != null) {
            List<String> idList = new ArrayList<>();
            for (BaseBrand brand : (List<BaseBrand>) brandListAdapter.getData()) {
                if (brand.getIsCheck() == 1) {
                    if (!idList.contains(brand.getId())) {
                        idList.add(brand.getId());
                    }
                }
            }

            // brandIds is refilled in place, so the list object shared with the param stays the
            // same.
            brandIds.clear();
            brandIds.addAll(idList);
            // Grid rows are checked by membership in the new list, so brands cleared in the panel
            // are also unchecked in the grid.
            if (brandAdapter != null && brandAdapter.getData() != null) {
                List<FilterObjectItem> brands = brandAdapter.getData();
                for (FilterObjectItem brand : brands) {
                    if (brandIds.contains(brand.getBussId())) {
                        brand.setIsCheck(1);
                    } else {
                        brand.setIsCheck(0);
                    }
                }
                brandAdapter.notifyDataSetChanged();
            }
            updateBrandNames();
            hideBrandList();
        }
    }

    /**
     * Slides the brand-group panel out over 300 ms and hides it at the end, without applying its
     * flags.
     */
    public final void hideClassifyList() {
        YoYo.with(Techniques.SlideOutRight)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        if (groupClassifyList != null) {
                            groupClassifyList.setVisibility(View.GONE);
                        }
                    }
                }).duration(300)
                .playOn(groupClassifyList);
    }

    /**
     * Unchecks every brand-group panel row. groupIdMap and the labels change only when
     * applyClassifySelection runs.
     */
    public final void resetClassifySelection() {
        if (classifyListAdapter != null && classifyListAdapter.getData() != null) {
            for (BaseBrand brand : (List<BaseBrand>) classifyListAdapter.getData()) {
                brand.setIsCheck(0);
            }
            classifyListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds groupIdMap from the checked panel rows, listing each row's id under its pid in row
     * order. It then refreshes groupIds, groupSubIds, the grid flags and both labels, and hides
     * the panel. For example, checked s1 (pid g1), s2 (pid g2) and s3 (pid g1) give {g1:[s1,s3],
     * g2:[s2]}, groupIds [g1,g2] and groupSubIds [s1,s3,s2]. A group with no checked row is
     * dropped, even if it was chosen as a whole before.
     */
    public final void applyClassifySelection() {
        if (classifyListAdapter != null && classifyListAdapter.getData() != null) {
            // A LinkedHashMap keeps the groups in the order their first checked row appears.
            Map<String, List<String>> idMap = new LinkedHashMap<>();
            for (BaseBrand brand : (List<BaseBrand>) classifyListAdapter.getData()) {
                String groupId = brand.getPid();
                String groupSubId = brand.getId();
                if (brand.getIsCheck() == 1) {
                    if (idMap.get(groupId) == null) {
                        List<String> ids = new ArrayList<>();
                        ids.add(groupSubId);
                        idMap.put(groupId, ids);
                    } else {
                        List<String> ids = idMap.get(groupId);
                        if (!ids.contains(groupSubId)) {
                            ids.add(groupSubId);
                        }
                    }
                }
            }
            // The map is cleared and refilled rather than replaced, so it stays the LinkedHashMap
            // made in initData.
            groupIdMap.clear();
            groupIdMap.putAll(idMap);

            Set<String> ids = groupIdMap.keySet();
            groupIds.clear();
            if (ids != null && ids.size() > 0) {
                groupIds.addAll(ids);
            }
            groupSubIds.clear();
            for (String id : ids) {
                if (groupIdMap.get(id) != null) {
                    groupSubIds.addAll(groupIdMap.get(id));
                }
            }

            if (classifyAdapter != null && classifyAdapter.getData() != null) {
                List<FilterObjectItem> classifies = classifyAdapter.getData();
                for (FilterObjectItem classify : classifies) {
                    if (groupIds.contains(classify.getBussId())) {
                        classify.setIsCheck(1);
                    } else {
                        classify.setIsCheck(0);
                    }
                }
                classifyAdapter.notifyDataSetChanged();
            }
            updateClassifyNames();
            hideClassifyList();
        }
    }

    /**
     * Presenter callback with this kind's filter layout. It loads every grid, applies server
     * defaults to the seven single-choice sections, and shows each section only when its server
     * list is non-empty. Each default is written into searchParam immediately, before any submit,
     * and then marked in the grid through its select method.
     */
    @Override
    public void showFilterObject(FilterObject filter) {
        brandAdapter.setNewData(filter.getBrandList());
        classifyAdapter.setNewData(filter.getGroupList());
        degreeAdapter.setNewData(filter.getChengSeList());
        sourceAdapter.setNewData(filter.getFromList());
        customerSourceAdapter.setNewData(filter.getCustomerFromChannelList());
        inventoryTypeAdapter.setNewData(filter.getInventoryList());
        productTypeAdapter.setNewData(filter.getProductTypeList());
        overTimeTypeAdapter.setNewData(filter.getExpireList());
        customerTypeAdapter.setNewData(filter.getCustomerTypeList());
        targetUserTypeAdapter.setNewData(filter.getApplyCrowdList());
        orderStatusTypeAdapter.setNewData(filter.getBackTypeList());
        orderTypeAdapter.setNewData(filter.getSaleTypeList());
        customerRepurchaseAdapter.setNewData(filter.getCustomerRepurchaseList());
        customerResaleAdapter.setNewData(filter.getCustomerRepurchaseSellList());

        FilterObjectItem defaultInventoryType = filter.getDefaultInventoryType();
        FilterObjectItem defaultProductType = filter.getDefaultProductType();
        FilterObjectItem defaultOverTimeType = filter.getDefaultOverTimeType();
        FilterObjectItem defaultCustomer = filter.getDefaultCustomer();
        FilterObjectItem defaultTargetUser = filter.getDefaultTargetUser();
        FilterObjectItem defaultOrderStatus = filter.getDefaultOrderStatus();
        FilterObjectItem defaultOrderType = filter.getDefaultOrderType();

        // Each default replaces the param's list with a one-element list and sets its label. The
        // select call then changes the working list and grid only if the id was not already
        // chosen.
        if (defaultInventoryType != null) {
            searchParam.setTypeInventoryStr_Android(defaultInventoryType.getBussName());
            searchParam.setInventoryList(new ArrayList<String>() {
                {
                    add(defaultInventoryType.getBussId());
                }
            });
            selectInventoryType(defaultInventoryType.getBussId());
        }
        if (defaultProductType != null) {
            searchParam.setTypeProductStr_Android(defaultProductType.getBussName());
            searchParam.setProductTypeList(new ArrayList<String>() {
                {
                    add(defaultProductType.getBussId());
                }
            });
            selectProductType(defaultProductType.getBussId());
        }
        if (defaultOverTimeType != null) {
            searchParam.setTypeOverTimeStr_Android(defaultOverTimeType.getBussName());
            searchParam.setExpireList(new ArrayList<String>() {
                {
                    add(defaultOverTimeType.getBussId());
                }
            });
            selectOverTimeType(defaultOverTimeType.getBussId());
        }
        if (defaultCustomer != null) {
            searchParam.setTypeCustomerStr_Android(defaultCustomer.getBussName());
            searchParam.setCustomerTypeList(new ArrayList<String>() {
                {
                    add(defaultCustomer.getBussId());
                }
            });
            selectCustomerType(defaultCustomer.getBussId());
        }
        if (defaultTargetUser != null) {
            searchParam.setTypeTargetUserStr_Android(defaultTargetUser.getBussName());
            searchParam.setApplyCrowdList(new ArrayList<String>() {
                {
                    add(defaultTargetUser.getBussId());
                }
            });
            selectTargetUserType(defaultTargetUser.getBussId());
        }
        if (defaultOrderStatus != null) {
            searchParam.setTypeOrderStatusStr_Android(defaultOrderStatus.getBussName());
            searchParam.setBackList(new ArrayList<String>() {
                {
                    add(defaultOrderStatus.getBussId());
                }
            });
            selectOrderStatus(defaultOrderStatus.getBussId());
        }
        if (defaultOrderType != null) {
            searchParam.setTypeOrderTypeStr_Android(defaultOrderType.getBussName());
            searchParam.setOrderType(new ArrayList<String>() {
                {
                    add(defaultOrderType.getBussId());
                }
            });
            selectOrderType(defaultOrderType.getBussId());
        }

        // A section whose server list is null or empty is hidden; its working list and label are
        // kept and still saved on submit.
        groupBrand.setVisibility(filter.getBrandList() != null &&
                filter.getBrandList().size() != 0 ? View.VISIBLE : View.GONE);
        groupClassify.setVisibility(filter.getGroupList() != null &&
                filter.getGroupList().size() != 0 ? View.VISIBLE : View.GONE);
        // The child-group row starts hidden here. updateClassifyNames shows it again once it runs
        // with at least one group selected.
        groupClassifyChild.setVisibility(View.GONE);
        // The source and inventory sections also obey the server's hide flags, not just whether
        // their lists are empty.
        groupSource.setVisibility(!filter.isHideProductSource() && filter.getFromList() != null &&
                filter.getFromList().size() != 0 ? View.VISIBLE : View.GONE);
        groupDegree.setVisibility(filter.getChengSeList() != null &&
                filter.getChengSeList().size() != 0 ? View.VISIBLE : View.GONE);
        groupCustomerSource.setVisibility(filter.getCustomerFromChannelList() != null &&
                filter.getCustomerFromChannelList().size() != 0 ? View.VISIBLE : View.GONE);
        groupTypeInventory.setVisibility(!filter.isHideProductStatus() && filter.getInventoryList() != null &&
                filter.getInventoryList().size() != 0 ? View.VISIBLE : View.GONE);
        groupTypeProduct.setVisibility(filter.getProductTypeList() != null &&
                filter.getProductTypeList().size() != 0 ? View.VISIBLE : View.GONE);
        groupTypeOverTime.setVisibility(filter.getExpireList() != null &&
                filter.getExpireList().size() != 0 ? View.VISIBLE : View.GONE);
        groupTypeCustomer.setVisibility(filter.getCustomerTypeList() != null &&
                filter.getCustomerTypeList().size() != 0 ? View.VISIBLE : View.GONE);
        groupTypeTargetUser.setVisibility(filter.getApplyCrowdList() != null &&
                filter.getApplyCrowdList().size() != 0 ? View.VISIBLE : View.GONE);
        // The order-status section is always hidden, whatever the server sends.
        groupTypeOrderStatus.setVisibility(View.GONE);
        groupTypeOrderType.setVisibility(filter.getSaleTypeList() != null &&
                filter.getSaleTypeList().size() != 0 ? View.VISIBLE : View.GONE);
        groupCustomerRepurchase.setVisibility(filter.getCustomerRepurchaseList() != null &&
                filter.getCustomerRepurchaseList().size() != 0 ? View.VISIBLE : View.GONE);
        groupCustomerResale.setVisibility(filter.getCustomerRepurchaseSellList() != null &&
                filter.getCustomerRepurchaseSellList().size() != 0 ? View.VISIBLE : View.GONE);
        groupStoreUser.setVisibility(filter.getCreateUserList() != null &&
                filter.getCreateUserList().size() != 0 ? View.VISIBLE : View.GONE);
        groupStoreUserRecycler.setVisibility(filter.getRecyclerIdsList() != null &&
                filter.getRecyclerIdsList().size() != 0 ? View.VISIBLE : View.GONE);
        groupStoreUserMaintainer.setVisibility(filter.getMaintainUserList() != null &&
                filter.getMaintainUserList().size() != 0 ? View.VISIBLE : View.GONE);
        groupStoreUserAppraiser.setVisibility(filter.getAppraiserList() != null &&
                filter.getAppraiserList().size() != 0 ? View.VISIBLE : View.GONE);
        groupStoreUserSeller.setVisibility(filter.getStaffIdList() != null &&
                filter.getStaffIdList().size() != 0 ? View.VISIBLE : View.GONE);
        // Clickability is set separately from visibility. The server's disabled flags can leave
        // these customer rows shown but unresponsive.
        groupStoreCustomer.setClickable(!filter.isDisabledStoreCustomer());
        groupStoreCustomer.setVisibility(filter.getCustomerList() != null &&
                filter.getCustomerList().size() != 0 ? View.VISIBLE : View.GONE);
        groupStoreCustomerBuy.setClickable(!filter.isDisabledStoreCustomerBuy());
        groupStoreCustomerBuy.setVisibility(filter.getSaleCustomerList() != null &&
                filter.getSaleCustomerList().size() != 0 ? View.VISIBLE : View.GONE);
        groupStoreCustomerSell.setVisibility(filter.getFromCustomerList() != null &&
                filter.getFromCustomerList().size() != 0 ? View.VISIBLE : View.GONE);
        groupStoreCustomerConsign.setVisibility(filter.getConsignUserList() != null &&
                filter.getConsignUserList().size() != 0 ? View.VISIBLE : View.GONE);
        groupStoreWarehouse.setVisibility(filter.getRepertoryIdList() != null &&
                filter.getRepertoryIdList().size() != 0 ? View.VISIBLE : View.GONE);
        groupStorePayment.setVisibility(filter.getPayTypeList() != null &&
                filter.getPayTypeList().size() != 0 ? View.VISIBLE : View.GONE);
        groupStoreApproach.setVisibility(filter.getSaleApproachList() != null &&
                filter.getSaleApproachList().size() != 0 ? View.VISIBLE : View.GONE);
        // The date and price sections are shown when their server lists are non-empty; the
        // contents of those lists are not used here.
        groupCreateTime.setVisibility(filter.getCreateTimeList() != null &&
                filter.getCreateTimeList().size() != 0 ? View.VISIBLE : View.GONE);
        groupSellTime.setVisibility(filter.getSaleTimeList() != null &&
                filter.getSaleTimeList().size() != 0 ? View.VISIBLE : View.GONE);
        groupProductPrice.setVisibility(filter.getProductPriceList() != null &&
                filter.getProductPriceList().size() != 0 ? View.VISIBLE : View.GONE);
        groupOrderPrice.setVisibility(filter.getOrderPriceList() != null &&
                filter.getOrderPriceList().size() != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Presenter callback with the brand catalogue. It rebuilds brandMap by id and skips empty ids.
     * The label is not refreshed here; updateBrandNames reads the map on the next brand change.
     */
    @Override
    public void showBrands(List<BaseBrand> brands) {
        brandMap.clear();
        for (BaseBrand brand : brands) {
            if (!TextUtils.isEmpty(brand.getId())) {
                brandMap.put(brand.getId(), brand);
            }
        }
    }

    /**
     * Presenter callback for the full brand panel. It replaces the panel data, gives the same list
     * to the index bar, and slides the panel in over 300 ms, making it visible as the animation
     * starts. It does nothing if the views are gone.
     */
    @Override
    public void appendBrands(List<BaseBrand> brands) {
        if (groupBrandList != null && rvBrandList != null) {
            if (brandListAdapter != null) {
                brandListAdapter.setNewData(brands);
                // The index bar is given the same list as the adapter so its letters line up with
                // the rows.
                rvBrandList.setDataSource(brands);
                YoYo.with(Techniques.SlideInRight)
                        .onStart(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                groupBrandList.setVisibility(View.VISIBLE);
                            }
                        }).duration(300)
                        .playOn(groupBrandList);
            }
        }
    }

    /**
     * Presenter callback. While the attribute panel is visible, it marks the pending load-more as
     * failed.
     */
    @Override
    public void resetBrands() {
        if (groupAttrList != null && groupAttrList.getVisibility() == View.VISIBLE) {
            if (attrListAdapter != null) {
                attrListAdapter.loadMoreFail();
            }
        }
    }

    /**
     * Presenter callback. While the attribute panel is visible, it marks load-more complete so
     * another page can be requested.
     */
    @Override
    public void onFilterApplied() {
        if (groupAttrList != null && groupAttrList.getVisibility() == View.VISIBLE) {
            if (attrListAdapter != null) {
                attrListAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * Presenter callback. While the attribute panel is visible, it marks load-more as ended so no
     * further pages are requested.
     */
    @Override
    public void onFilterCleared() {
        if (groupAttrList != null && groupAttrList.getVisibility() == View.VISIBLE) {
            if (attrListAdapter != null) {
                attrListAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Presenter callback with the first page of an attribute list. It sets the title from
     * TITLE_BY_ACTION_TYPE, replaces the rows, and slides the panel in only if it is not already
     * visible, so a keyword reload updates the open panel in place.
     */
    @Override
    public void showFilterItems(int actionType, List<FilterObjectItem> itemList) {
        String title = TITLE_BY_ACTION_TYPE.get(actionType);
        if (groupAttrList != null && rvAttrList != null && attrListAdapter != null) {

            if (tvAttrTitle != null) {
                tvAttrTitle.setText(title);
            }

            if (groupAttrKeyword != null) {
                // Type 32 is the only attribute list shown without the keyword box.
                groupAttrKeyword.setVisibility(actionType != 32 ? View.VISIBLE : View.GONE);
            }

            attrListAdapter.setNewData(itemList);
            // Skipping the animation when the panel is already visible avoids replaying the
            // slide-in on a search or clear.
            if (groupAttrList.getVisibility() != View.VISIBLE) {
                YoYo.with(Techniques.SlideInRight)
                        .onStart(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                groupAttrList.setVisibility(View.VISIBLE);
                            }
                        }).duration(300)
                        .playOn(groupAttrList);
            }
        }
    }

    /**
     * Adds a further page to the attribute panel, but only while the panel is visible. A page that
     * arrives after the panel is hidden is dropped.
     */
    @Override
    public void appendFilterItems(int actionType, List<FilterObjectItem> itemList) {
        if (groupAttrList != null && groupAttrList.getVisibility() == View.VISIBLE) {
            if (rvAttrList != null && attrListAdapter != null) {
                attrListAdapter.addData(itemList);
            }
        }
    }

    /**
     * Presenter callback for the brand-group panel. It sets the rows and column entries, records
     * each header row's position for column taps, and slides the panel in. For example, rows [H1,
     * b, b, H2, b] record [0, 3], so tapping column entry 1 scrolls to row 3.
     */
    @Override
    public void showFilterBrandColumns(List<String> indexes, List<BaseBrand> brands) {
        if (groupClassifyList == null || classifyColumnAdapter == null || classifyListAdapter == null) {
            return;
        }
        classifyListAdapter.setNewData(brands);
        classifyColumnAdapter.setNewData(indexes);
        // Positions are recomputed on every call, so they always match the rows just set.
        templateTypeIndexes.clear();
        for (int i = 0; i < brands.size(); i++) {
            if (brands.get(i).getTemplateType() == 1) {
                templateTypeIndexes.add(i);
            }
        }
        YoYo.with(Techniques.SlideInRight)
                .onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        groupClassifyList.setVisibility(View.VISIBLE);
                    }
                }).duration(300)
                .playOn(groupClassifyList);
    }

    /**
     * Shows presenter and date-picker messages as a toast on the stored context.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(context, message);
    }

    public final void performNoOpInit() {

    }

    public final void releaseResourcesDirect() {

    }

    /**
     * Inflates the drawer layout without attaching it to the container, leaving attachment to the
     * fragment machinery.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_product_filter, container, false);
    }

    /**
     * Reads the arguments, fills in missing param lists, copies each param list into a fresh
     * working list, fills the views, and starts loading. An unknown type skips the layout request,
     * so every section keeps the visibility set in the layout. Brands and brand groups are
     * requested for every type.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        filterType = getArguments().getString("type");
        searchParam = (SearchFilterParam) getArguments().getSerializable("key1");
        // Must run before the copies below, because addAll throws on a null list.
        fillMissingParamLists(searchParam);

        // Each working list is a new list, so taps change these lists and not the param's lists
        // until submit hands them over.
        brandIds = new ArrayList<String>() {{ addAll(searchParam.getBrandList()); }};

        // A LinkedHashMap keeps groups in selection order, which groupIds copies from its key set.
        groupIdMap = new LinkedHashMap<String, List<String>>() {{ putAll(searchParam.getGroupIdMap_Android()); }};
        groupIds = new ArrayList<String>() {{ addAll(searchParam.getGroupList()); }};
        groupSubIds = new ArrayList<String>() {{ addAll(searchParam.getGroupSubList()); }};

        sourceIds = new ArrayList<String>() {{ addAll(searchParam.getFromList()); }};
        degreeIds = new ArrayList<String>() {{ addAll(searchParam.getChengSeList()); }};
        customerSourceIds = new ArrayList<String>() {{ addAll(searchParam.getCustomerFromChannelList()); }};

        inventoryIds = new ArrayList<String>() {{ addAll(searchParam.getInventoryList()); }};
        productTypeIds = new ArrayList<String>() {{ addAll(searchParam.getProductTypeList()); }};
        overTimeIds = new ArrayList<String>() {{ addAll(searchParam.getExpireList()); }};

        targetUserIds = new ArrayList<String>() {{ addAll(searchParam.getApplyCrowdList()); }};
        customerTypeIds = new ArrayList<String>() {{ addAll(searchParam.getCustomerTypeList()); }};
        orderStatusIds = new ArrayList<String>() {{ addAll(searchParam.getBackList()); }};
        orderTypeIds = new ArrayList<String>() {{ addAll(searchParam.getOrderType()); }};
        repurchaseIds = new ArrayList<String>() {{ addAll(searchParam.getCustomerRepurchaseList()); }};
        resaleIds = new ArrayList<String>() {{ addAll(searchParam.getCustomerRepurchaseSellList()); }};

        createUserIds = new ArrayList<String>() {{ addAll(searchParam.getCreateUserList()); }};
        recyclerIds = new ArrayList<String>() {{ addAll(searchParam.getRecyclerIdsList()); }};
        maintainUserIds = new ArrayList<String>() {{ addAll(searchParam.getMaintainUserList()); }};
        appraiserIds = new ArrayList<String>() {{ addAll(searchParam.getAppraiserList()); }};
        staffIds = new ArrayList<String>() {{ addAll(searchParam.getStaffIdList()); }};
        customerIds = new ArrayList<String>() {{ addAll(searchParam.getCustomerList()); }};
        saleCustomerIds = new ArrayList<String>() {{ addAll(searchParam.getSaleCustomerList()); }};
        fromCustomerIds = new ArrayList<String>() {{ addAll(searchParam.getFromCustomerList()); }};
        consignUserIds = new ArrayList<String>() {{ addAll(searchParam.getConsignUserList()); }};
        repertoryIds = new ArrayList<String>() {{ addAll(searchParam.getRepertoryIdList()); }};
        payTypeIds = new ArrayList<String>() {{ addAll(searchParam.getPayTypeList()); }};
        saleApproachIds = new ArrayList<String>() {{ addAll(searchParam.getSaleApproachList()); }};

        initViews();
        performNoOpInit();

        // The type string picks which presenter load fetches this kind's layout; showFilterObject
        // receives the result.
        if (TextUtils.equals("1", filterType)) {
            presenter.loadProductFilter(searchParam);
        } else if (TextUtils.equals("2", filterType)) {
            presenter.loadOrderFilter(searchParam);
        } else if (TextUtils.equals("3", filterType)) {
            presenter.loadConsignFilter(searchParam);
        } else if (TextUtils.equals("4", filterType)) {
            presenter.loadCustomerFilter(searchParam);
        }

        // These fill brandMap and brandGroupChildren through showBrands and showBrandGroups, which
        // the brand and group labels depend on.
        presenter.loadBrandsFresh();
        presenter.loadBrandGroupsFresh();
    }

    /**
     * Sends the dialog's key events to onKey, so the back key closes an open side panel before it
     * closes the dialog.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null)
            getDialog().setOnKeyListener(this);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        ProductFilterDialogComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Presenter callback that shows the injected loading dialog.
     */
    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Returns this so the call can be chained onto a factory result.
     */
    public ProductFilterDialog setFilterCallback(ResultCallback callback) {
        filterCallback = callback;
        return this;
    }

    /**
     * Returns the inherited context field instead of the fragment's own host lookup.
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Sizes the dialog as a right-edge drawer: 0.86 of the screen width, cast down to whole
     * pixels, and full height. A 1080-pixel-wide screen gives 928.8, stored as 928.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogWidth((int) (ViewMetrics.getScreenWidth() * 0.86f));
        setDialogHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setDialogGravity(Gravity.RIGHT);
    }

    /**
     * Dismisses the loading dialog if it is showing and drops the adapter, dialog and callback
     * references. The null checks in later callbacks guard against these dropped references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        brandAdapter = null;
        brandListAdapter = null;
        classifyAdapter = null;
        classifyColumnAdapter = null;
        classifyListAdapter = null;
        degreeAdapter = null;
        sourceAdapter = null;
        customerSourceAdapter = null;
        inventoryTypeAdapter = null;
        productTypeAdapter = null;
        overTimeTypeAdapter = null;
        targetUserTypeAdapter = null;
        orderStatusTypeAdapter = null;
        orderTypeAdapter = null;
        customerRepurchaseAdapter = null;
        customerResaleAdapter = null;
        customerTypeAdapter = null;
        attrListAdapter = null;
        filterCallback = null;
    }

    /**
     * Detaches each list's layout manager, releases its view holders and clears its item
     * listeners. It uses the adapters, so it relies on running before onDestroy sets them to null,
     * which is the fragment lifecycle order.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        rvBrand.setLayoutManager(null);
        brandAdapter.releaseHolders(rvBrand);
        brandAdapter.setOnItemClickListener(null);
        brandAdapter.setOnItemChildClickListener(null);
        brandListAdapter.setOnItemClickListener(null);
        brandListAdapter.setOnItemChildClickListener(null);

        rvClassify.setLayoutManager(null);
        classifyAdapter.releaseHolders(rvClassify);
        classifyAdapter.setOnItemClickListener(null);
        classifyAdapter.setOnItemChildClickListener(null);

        rvClassifyList.setLayoutManager(null);
        classifyListAdapter.releaseHolders(rvClassifyList);
        classifyListAdapter.setOnItemClickListener(null);
        classifyListAdapter.setOnItemChildClickListener(null);

        rvDegree.setLayoutManager(null);
        degreeAdapter.releaseHolders(rvDegree);
        degreeAdapter.setOnItemClickListener(null);
        degreeAdapter.setOnItemChildClickListener(null);

        rvSource.setLayoutManager(null);
        sourceAdapter.releaseHolders(rvSource);
        sourceAdapter.setOnItemClickListener(null);
        sourceAdapter.setOnItemChildClickListener(null);

        rvCustomerSource.setLayoutManager(null);
        customerSourceAdapter.releaseHolders(rvCustomerSource);
        customerSourceAdapter.setOnItemClickListener(null);
        customerSourceAdapter.setOnItemChildClickListener(null);

        rvTypeInventory.setLayoutManager(null);
        inventoryTypeAdapter.releaseHolders(rvTypeInventory);
        inventoryTypeAdapter.setOnItemClickListener(null);
        inventoryTypeAdapter.setOnItemChildClickListener(null);

        rvTypeProduct.setLayoutManager(null);
        productTypeAdapter.releaseHolders(rvTypeProduct);
        productTypeAdapter.setOnItemClickListener(null);
        productTypeAdapter.setOnItemChildClickListener(null);

        rvTypeOverTime.setLayoutManager(null);
        overTimeTypeAdapter.releaseHolders(rvTypeOverTime);
        overTimeTypeAdapter.setOnItemClickListener(null);
        overTimeTypeAdapter.setOnItemChildClickListener(null);

        rvTypeTargetUser.setLayoutManager(null);
        targetUserTypeAdapter.releaseHolders(rvTypeTargetUser);
        targetUserTypeAdapter.setOnItemClickListener(null);
        targetUserTypeAdapter.setOnItemChildClickListener(null);

        rvTypeOrderStatus.setLayoutManager(null);
        orderStatusTypeAdapter.releaseHolders(rvTypeOrderStatus);
        orderStatusTypeAdapter.setOnItemClickListener(null);
        orderStatusTypeAdapter.setOnItemChildClickListener(null);

        rvTypeOrderType.setLayoutManager(null);
        orderTypeAdapter.releaseHolders(rvTypeOrderType);
        orderTypeAdapter.setOnItemClickListener(null);
        orderTypeAdapter.setOnItemChildClickListener(null);

        rvCustomerRepurchase.setLayoutManager(null);
        customerRepurchaseAdapter.releaseHolders(rvCustomerRepurchase);
        customerRepurchaseAdapter.setOnItemClickListener(null);
        customerRepurchaseAdapter.setOnItemChildClickListener(null);

        rvCustomerResale.setLayoutManager(null);
        customerResaleAdapter.releaseHolders(rvCustomerResale);
        customerResaleAdapter.setOnItemClickListener(null);
        customerResaleAdapter.setOnItemChildClickListener(null);

        rvTypeCustomer.setLayoutManager(null);
        customerTypeAdapter.releaseHolders(rvTypeCustomer);
        customerTypeAdapter.setOnItemClickListener(null);
        customerTypeAdapter.setOnItemChildClickListener(null);

        rvAttrList.setLayoutManager(null);
        attrListAdapter.releaseHolders(rvAttrList);
        attrListAdapter.setOnItemClickListener(null);
        attrListAdapter.setOnItemChildClickListener(null);
    }

    /**
     * Single click handler for every ButterKnife-bound view, dispatched by view id.
     */
    @Override
    @OnClick({R.id.btn_reset, R.id.btn_submit, R.id.tv_create_time_start, R.id.tv_create_time_end,
            R.id.tv_sell_time_start, R.id.tv_sell_time_end, R.id.btn_back_brand,
            R.id.btn_brand_reset, R.id.btn_brand_submit, R.id.btn_back_classify,
            R.id.btn_classify_reset, R.id.btn_classify_submit, R.id.btn_back_attr,
            R.id.btn_attr_reset, R.id.btn_attr_submit, R.id.tv_classify_child_name,
            R.id.btn_degree_expand, R.id.group_degree_title, R.id.btn_source_expand,
            R.id.group_source_title, R.id.btn_customer_source_expand,
            R.id.group_customer_source_title, R.id.btn_type_inventory_expand,
            R.id.group_type_inventory_title, R.id.btn_type_product_expand,
            R.id.group_type_product_title, R.id.btn_type_over_time_expand,
            R.id.group_type_over_time_title, R.id.btn_type_target_user_expand,
            R.id.group_type_target_user_title, R.id.btn_type_customer_expand,
            R.id.group_type_customer_title, R.id.btn_type_order_status_expand,
            R.id.group_type_order_status_title, R.id.btn_type_order_type_expand,
            R.id.group_type_order_type_title, R.id.btn_customer_repurchase_expand,
            R.id.group_customer_repurchase_title, R.id.btn_customer_resale_expand,
            R.id.group_customer_resale_title, R.id.group_store_user,
            R.id.group_store_user_recycler, R.id.group_store_user_maintainer,
            R.id.group_store_user_appraiser, R.id.group_store_user_seller,
            R.id.group_store_customer, R.id.group_store_customer_buy,
            R.id.group_store_customer_sell, R.id.group_store_customer_consign,
            R.id.group_store_warehouse, R.id.group_store_payment, R.id.group_store_approach})
    public void onClick(View v) {
        // Read once here; only the store-row cases use the tag.
        Object tag = v.getTag();
        switch (v.getId()) {
            // Reset clears the param itself through resetParam and closes without saving the
            // working lists.
            case R.id.btn_reset:
                searchParam.resetParam();
                if (filterCallback != null) {
                    filterCallback.onResult2(AppMessages.createCloseMessage());
                }
                dismissAllowingStateLoss();
                break;
            // Submit copies the whole working state into searchParam before the close message is
            // sent.
            case R.id.btn_submit:
                saveParamFromViews();
                if (filterCallback != null) {
                    filterCallback.onResult2(AppMessages.createCloseMessage());
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tv_create_time_start:
                showCreateTimeStartPicker();
                break;
            case R.id.tv_create_time_end:
                showCreateTimeEndPicker();
                break;
            case R.id.tv_sell_time_start:
                showSellTimeStartPicker();
                break;
            case R.id.tv_sell_time_end:
                showSellTimeEndPicker();
                break;
            case R.id.btn_back_brand:
                hideBrandList();
                break;
            case R.id.btn_brand_reset:
                resetBrandSelection();
                break;
            case R.id.btn_brand_submit:
                applyBrandSelection();
                break;
            case R.id.btn_back_classify:
                hideClassifyList();
                break;
            case R.id.btn_classify_reset:
                resetClassifySelection();
                break;
            case R.id.btn_classify_submit:
                applyClassifySelection();
                break;
            case R.id.btn_back_attr:
                hideAttrList();
                break;
            case R.id.btn_attr_reset:
                resetAttrSelection();
                break;
            case R.id.btn_attr_submit:
                applyAttrSelection(currentActionType);
                break;
            // Tapping the child-group label asks the presenter for the cached brand-group data,
            // passing the live group and sub-entry lists.
            case R.id.tv_classify_child_name:
                presenter.loadBrandGroupsCached(groupIds, groupSubIds);
                break;
            // Each expand button and its section title toggle the same state. Selected means
            // collapsed: the list is GONE and the button shows the other of its two texts.
            case R.id.btn_degree_expand:
            case R.id.group_degree_title: {
                AppCompatTextView bt = btnDegreeExpand;
                bt.setSelected(!bt.isSelected());
                bt.setText(bt.isSelected() ? "展开" : "收起");
                rvDegree.setVisibility(bt.isSelected() ? View.GONE : View.VISIBLE);
                break;
            }
            case R.id.btn_source_expand:
            case R.id.group_source_title: {
                AppCompatTextView bt = btnSourceExpand;
                bt.setSelected(!bt.isSelected());
                bt.setText(bt.isSelected() ? "展开" : "收起");
                rvSource.setVisibility(bt.isSelected() ? View.GONE : View.VISIBLE);
                break;
            }
            case R.id.btn_customer_source_expand:
            case R.id.group_customer_source_title: {
                AppCompatTextView bt = btnCustomerSourceExpand;
                bt.setSelected(!bt.isSelected());
                bt.setText(bt.isSelected() ? "展开" : "收起");
                rvCustomerSource.setVisibility(bt.isSelected() ? View.GONE : View.VISIBLE);
                break;
            }
            case R.id.btn_type_inventory_expand:
            case R.id.group_type_inventory_title: {
                AppCompatTextView bt = btnTypeInventoryExpand;
                bt.setSelected(!bt.isSelected());
                bt.setText(bt.isSelected() ? "展开" : "收起");
                rvTypeInventory.setVisibility(bt.isSelected() ? View.GONE : View.VISIBLE);
                break;
            }
            case R.id.btn_type_product_expand:
            case R.id.group_type_product_title: {
                AppCompatTextView bt = btnTypeProductExpand;
                bt.setSelected(!bt.isSelected());
                bt.setText(bt.isSelected() ? "展开" : "收起");
                rvTypeProduct.setVisibility(bt.isSelected() ? View.GONE : View.VISIBLE);
                break;
            }
            case R.id.btn_type_over_time_expand:
            case R.id.group_type_over_time_title: {
                AppCompatTextView bt = btnTypeOverTimeExpand;
                bt.setSelected(!bt.isSelected());
                bt.setText(bt.isSelected() ? "展开" : "收起");
                rvTypeOverTime.setVisibility(bt.isSelected() ? View.GONE : View.VISIBLE);
                break;
            }
            case R.id.btn_type_target_user_expand:
            case R.id.group_type_target_user_title: {
                AppCompatTextView bt = btnTypeTargetUserExpand;
                bt.setSelected(!bt.isSelected());
                bt.setText(bt.isSelected() ? "展开" : "收起");
                rvTypeTargetUser.setVisibility(bt.isSelected() ? View.GONE : View.VISIBLE);
                break;
            }
            case R.id.btn_type_customer_expand:
            case R.id.group_type_customer_title: {
                AppCompatTextView bt = btnTypeCustomerExpand;
                bt.setSelected(!bt.isSelected());
                bt.setText(bt.isSelected() ? "展开" : "收起");
                rvTypeCustomer.setVisibility(bt.isSelected() ? View.GONE : View.VISIBLE);
                break;
            }
            case R.id.btn_type_order_status_expand:
            case R.id.group_type_order_status_title: {
                AppCompatTextView bt = btnTypeOrderStatusExpand;
                bt.setSelected(!bt.isSelected());
                bt.setText(bt.isSelected() ? "展开" : "收起");
                rvTypeOrderStatus.setVisibility(bt.isSelected() ? View.GONE : View.VISIBLE);
                break;
            }
            case R.id.btn_type_order_type_expand:
            case R.id.group_type_order_type_title: {
                AppCompatTextView bt = btnTypeOrderTypeExpand;
                bt.setSelected(!bt.isSelected());
                bt.setText(bt.isSelected() ? "展开" : "收起");
                rvTypeOrderType.setVisibility(bt.isSelected() ? View.GONE : View.VISIBLE);
                break;
            }
            case R.id.btn_customer_repurchase_expand:
            case R.id.group_customer_repurchase_title: {
                AppCompatTextView bt = btnCustomerRepurchaseExpand;
                bt.setSelected(!bt.isSelected());
                bt.setText(bt.isSelected() ? "展开" : "收起");
                rvCustomerRepurchase.setVisibility(bt.isSelected() ? View.GONE : View.VISIBLE);
                break;
            }
            case R.id.btn_customer_resale_expand:
            case R.id.group_customer_resale_title: {
                AppCompatTextView bt = btnCustomerResaleExpand;
                bt.setSelected(!bt.isSelected());
                bt.setText(bt.isSelected() ? "展开" : "收起");
                rvCustomerResale.setVisibility(bt.isSelected() ? View.GONE : View.VISIBLE);
                break;
            }

            // Each store row carries a string tag naming its filter. A known tag sets the current
            // key and action type, clears the previous panel's keyword, and loads the first page
            // with the live selection.
            case R.id.group_store_user:
            case R.id.group_store_user_recycler:
            case R.id.group_store_user_maintainer:
            case R.id.group_store_user_appraiser:
            case R.id.group_store_user_seller:
            case R.id.group_store_customer:
            case R.id.group_store_customer_buy:
            case R.id.group_store_customer_sell:
            case R.id.group_store_customer_consign:
            case R.id.group_store_warehouse:
            case R.id.group_store_payment:
            case R.id.group_store_approach:
                // A row without a string tag, or with a tag missing from ACTION_TYPE_BY_KEY, does
                // nothing.
                if (tag != null && tag instanceof String) {
                    currentKey = (String) tag;
                    if (ACTION_TYPE_BY_KEY.get(currentKey) != null) {
                        currentActionType = ACTION_TYPE_BY_KEY.get(currentKey);
                        attrKeyword = null;
                        // attrKeyword is nulled first, so if emptying the box triggers the text
                        // watcher, it sees no active keyword and sends no second reload.
                        edtAttrKeyword.setText(null);
                        presenter.reloadFilterItems(getIdListByActionType(currentActionType),
                                currentActionType,
                                currentKey,
                                attrKeyword);
                    }
                }
                break;
        }
    }

    /**
     * Shared item handler for every grid and both BaseBrand panels, told apart by item class and
     * then by action type.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof FilterObjectItem) {

            FilterObjectItem filterObjectItem = (FilterObjectItem) item;
            // Single-choice sections go straight to their select method and return, without the
            // toggle below.
            if (
                    filterObjectItem.getActionType() == INVENTORY_ACTION_TYPE
                            || filterObjectItem.getActionType() == 7
                            || filterObjectItem.getActionType() == 8
                            || filterObjectItem.getActionType() == 9
                            || filterObjectItem.getActionType() == 11
                            || filterObjectItem.getActionType() == 14
                            || filterObjectItem.getActionType() == 15
                    ) {
                if (filterObjectItem.getActionType() == INVENTORY_ACTION_TYPE) {
                    selectInventoryType(filterObjectItem.getBussId());
                } else if (filterObjectItem.getActionType() == 7) {
                    selectProductType(filterObjectItem.getBussId());
                } else if (filterObjectItem.getActionType() == 8) {
                    selectOverTimeType(filterObjectItem.getBussId());
                } else if (filterObjectItem.getActionType() == 9) {
                    selectCustomerType(filterObjectItem.getBussId());
                } else if (filterObjectItem.getActionType() == 11) {
                    selectTargetUserType(filterObjectItem.getBussId());
                } else if (filterObjectItem.getActionType() == 14) {
                    selectOrderStatus(filterObjectItem.getBussId());
                } else if (filterObjectItem.getActionType() == 15) {
                    selectOrderType(filterObjectItem.getBussId());
                }
                return;
            }

            // A row whose bussId is empty or "0" opens a side panel instead of toggling. Type 1
            // asks for the cached brands with brandIds, and type 2 asks for the cached group
            // children with groupSubIds.
            if (TextUtils.isEmpty(filterObjectItem.getBussId()) ||
                    TextUtils.equals("0", filterObjectItem.getBussId())) {
                if (filterObjectItem.getActionType() == 1) {
                    presenter.loadBrandsCached(brandIds);
                } else if (filterObjectItem.getActionType() == 2) {
                    presenter.loadBrandGroupChildrenCached(groupSubIds);
                }
            } else {
                // Rows of item type 1 do not respond to taps.
                if (filterObjectItem.getItemType() == 1) {
                    return;
                }

                // Flips the row's flag first; the updaters below read these flags to build their
                // labels.
                if (filterObjectItem.getIsCheck() == 1) {
                    filterObjectItem.setIsCheck(0);
                } else {
                    filterObjectItem.setIsCheck(1);
                }
                List<FilterObjectItem> objectItems = adapter.getData();
                if (objectItems != null) {
                    // Copies the new flag to every row with the same bussId, so repeated entries
                    // in one list stay in step.
                    for (FilterObjectItem objectItem : objectItems) {
                        if (TextUtils.equals(filterObjectItem.getBussId(), objectItem.getBussId())) {
                            objectItem.setIsCheck(filterObjectItem.getIsCheck());
                        }
                    }
                }
                adapter.notifyDataSetChanged();

                // Routes the change to the updater for action types 1, 2, 4, 5, 10, 16 and 17.
                // Other types only change the row's flag.
                boolean isChecked = filterObjectItem.getIsCheck() == 1;
                if (filterObjectItem.getActionType() == 1) {
                    updateBrandSelection(false, isChecked, filterObjectItem.getBussId());
                } else if (filterObjectItem.getActionType() == 2) {
                    updateClassifySelection(isChecked, filterObjectItem.getBussId(), "");
                } else if (filterObjectItem.getActionType() == 4) {
                    updateSourceSelection(isChecked, filterObjectItem.getBussId());
                } else if (filterObjectItem.getActionType() == 5) {
                    updateDegreeSelection(isChecked, filterObjectItem.getBussId());
                } else if (filterObjectItem.getActionType() == 10) {
                    updateCustomerSourceSelection(isChecked, filterObjectItem.getBussId());
                } else if (filterObjectItem.getActionType() == 16) {
                    updateRepurchaseSelection(isChecked, filterObjectItem.getBussId());
                } else if (filterObjectItem.getActionType() == 17) {
                    updateResaleSelection(isChecked, filterObjectItem.getBussId());
                }
            }
        } else if (item instanceof BaseBrand) {
            // BaseBrand rows come from the brand and brand-group panels. Their flags are applied
            // later by each panel's submit button.
            BaseBrand brand = (BaseBrand) item;
            // Only template type 0 rows toggle. Header rows ignore taps, and every row with the
            // same id takes the new flag.
            if (brand.getTemplateType() == 0) {
                if (brand.getIsCheck() == 1) {
                    brand.setIsCheck(0);
                } else {
                    brand.setIsCheck(1);
                }
                List<BaseBrand> brandItems = adapter.getData();
                if (brandItems != null) {
                    for (BaseBrand b : brandItems) {
                        if (TextUtils.equals(brand.getId(), b.getId())) {
                            b.setIsCheck(brand.getIsCheck());
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Back closes the first open side panel, checked in the order brand, group, attribute, and
     * consumes the key. With no panel open it returns false, so the dialog handles back itself.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (groupBrandList.getVisibility() == View.VISIBLE) {
                hideBrandList();
                return true;
            } else if (groupClassifyList.getVisibility() == View.VISIBLE) {
                hideClassifyList();
                return true;
            } else if (groupAttrList.getVisibility() == View.VISIBLE) {
                hideAttrList();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    /**
     * Presenter callback with brand groups. It rebuilds brandGroupChildren from the groups that
     * have children, then refreshes the group labels, which until now showed the stored strings.
     */
    @Override
    public void showBrandGroups(List<BrandGroup> brandGroups) {
        brandGroupChildren.clear();
        for (BrandGroup brandGroup : brandGroups) {
            if (brandGroup.getChildren() != null && brandGroup.getChildren().size() > 0) {
                brandGroupChildren.put(brandGroup.getId(), brandGroup.getChildren());
            }
        }
        updateClassifyNames();
    }
}
