/*
 * Shows a store's products as a paged list that can be searched, sorted, filtered and limited to
 * chosen warehouses, with a strip of inventory statistics above it. Every control writes into the
 * one shared SearchFilterParam and then calls onRefresh, which copies the search text in and asks
 * the presenter for the first page. The presenter answers through the view callbacks, which
 * replace, append, patch or remove adapter rows and update the statistics. In select mode a tapped
 * product is returned to the caller through a fragment result; otherwise its detail page opens.
 * When isPermitted is false, clicks and searches show a VIP prompt instead.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseFragment2;
import app.callback2.ResultCallback;
import app.common.PriceFormatter;
import app.contract.ProductSearchContract;
import app.dialog.MyDialog;
import app.di4.DaggerStoreProductListComponent;
import app.factory.FragmentRouter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.common.KeyValueListBean;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.message.ProductEventMessage;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.store.OptionPermission;
import com.syratix.merchant.mvp.model.entity.store.StoreProductStatistics;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;
import com.syratix.merchant.mvp.presenter.StoreProductPresenter;
import com.syratix.merchant.mvp.ui.product.dialog.ProductFilterDialog;
import com.syratix.merchant.mvp.ui.store.adapter.StoreWarehouseSelectAdapter;
import com.syratix.merchant.mvp.ui.store.dialog.StoreStatisticDataDialog;
import com.syratix.merchant.mvp.ui.store.dialog.StoreStatisticProductTimeOverDialog;
import com.syratix.merchant.widget.dropdownmenu.DropdownButton;
import com.syratix.merchant.widget.dropdownmenu.DropdownContentView;
import com.syratix.merchant.widget.sort.SortButton;

import app.di2.AppComponent;

import dropdown.DropdownHelper;
import dropdown.DropdownId;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import widget.dropdown.DropdownMenuController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.orhanobut.logger.Logger;

import org.simple.eventbus.Subscriber;

import util.ToastUtils;

import util.ProductCopier;

/**
 * 商品盘点.
 */
@Route(path = "/store/product/list")
public class StoreProductListFragment extends BaseFragment2<StoreProductPresenter> implements DropdownContentView.OnContentViewAddedListener,
    ProductSearchContract.View, View.OnClickListener, ResultCallback, SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Injected in setupComponent and used by initProductList, so initData can only run after
     * injection. It stays alive from injection until onDestroy.
     */
    @Inject
    public SupportQuickAdapter productAdapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;

    @Inject
    public StoreWarehouseSelectAdapter warehouseAdapter;
    //选中的仓库IDs
    private List<String> selectedWarehouseIds;

    /**
     * The single query object for every refresh and load-more. initData hands it the
     * selectedWarehouseIds list once, and btn_ok later clears and refills that same list in place.
     * The warehouse choice reaches the query only through that shared list.
     */
    private SearchFilterParam filterParam;
    /**
     * Read from the "boolean" argument. When true, a tapped product is returned instead of opened,
     * and each presenter load receives false as its second argument.
     */
    private boolean isSelect;

    /**
     * Stores the values under the keys that initData reads back. A null or empty id or status, or
     * a null or empty source list, leaves that preset off the filter.
     */
    public static StoreProductListFragment newInstance(String customerId, String customerName, ArrayList<String> sourceList, String status, boolean isSelect) {
        Bundle args = new Bundle();
        args.putString("id", customerId);
        args.putString("name", customerName);
        args.putString("status", status);

        args.putStringArrayList("object", sourceList);
        args.putBoolean("boolean", isSelect);

        StoreProductListFragment fragment = new StoreProductListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public static StoreProductListFragment newInstanceWithStatus(String status, boolean isSelect) {
        // Example: newInstanceWithStatus("s", true) stores null id, name and source, so initData
        // presets only the status and opens in select mode.
        return newInstance(null, null, null, status, isSelect);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_store_product_list, container, false);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then fills the @Inject
        // fields: both adapters, the layout manager, the item decoration and the presenter.
        DaggerStoreProductListComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);

    }

    /**
     * 如果当前界面上存在已删除的商品,则刷新
     */
    @Subscriber(tag = "ProductRefresh")
    private void onProductRefresh(ProductEventMessage productEventMessage) {
        // A null message or an empty id is ignored, since both later branches match products by
        // id.
        if (productEventMessage != null && !TextUtils.isEmpty(productEventMessage.getId())) {
            String id = productEventMessage.getId();
            // Type 401 reloads one product, and the result is merged in place by showProduct. Type
            // 400 drops the item from the list through onItemSelected. Any other type does nothing.
            if (productEventMessage.getType() == 401) {
                mPresenter.loadProductDetail(id);

            } else if(productEventMessage.getType() == 400){
                onItemSelected(id);
            }
        }
    }

    /** onProductRefresh hears the detail's changes only while registered. */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onResult2(Object data) {
        // Both the filter dialog and the time-over dialog report here. Only a Message whose what
        // is 2 triggers a refresh, which rereads filterParam and the search box; any other data is
        // ignored.
        if (data instanceof Message) {
            Message message = (Message) data;
            if (message.what == 2) {
                onRefresh();
            }
        }
    }

    /**
     * Stored by bindPermission so that showVipDialog can show its message.
     */
    private OptionPermission permission;

    //是否有VIP 权限
    private boolean isPermitted = true;

    //统计盘点数据
    @BindView(R.id.group_inventory_count_online)
    ViewGroup groupInventoryCountOnline;
    @BindView(R.id.tv_inventory_count_online)
    TextView tvInventoryCountOnline;

    @BindView(R.id.group_inventory_count_all)
    ViewGroup groupInventoryCountAll;
    @BindView(R.id.tv_inventory_count_all)
    TextView tvInventoryCountAll;

    @BindView(R.id.group_inventory_cost)
    ViewGroup groupInventoryCost;
    @BindView(R.id.tv_inventory_cost)
    TextView tvInventoryCost;
    @BindView(R.id.tv_inventory_cost_unit)
    TextView tvInventoryCostUnit;

    @BindView(R.id.group_inventory_time_over)
    ViewGroup groupInventoryTimeOver;
    @BindView(R.id.tv_inventory_time_over)
    TextView tvInventoryTimeOver;

    /**
     * Kept so that showStatistics can push a fresh overdue list into a time-over dialog that is
     * already open. It is replaced each time that group is tapped.
     */
    private StoreStatisticProductTimeOverDialog timeOverDialog;

    @Override
    public void showOptionPermission(OptionPermission permission) {
        // The statistics strip shows only when getIsHas is 1. A null permission or any other value
        // hides it.
        if (permission != null && permission.getIsHas() == 1) {
            groupStatistic.setVisibility(View.VISIBLE);

        } else {
            groupStatistic.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindPermission(OptionPermission permission) {
        // A null permission keeps the previous state, so isPermitted stays at its initial true
        // until a real permission arrives.
        if (permission == null) {
            return;
        }

        this.isPermitted = PriceFormatter.isOne(permission.getIsTrue());
        this.permission = permission;
    }

    @BindView(R.id.btn_sort_date)
    SortButton btnSortDate;
    @BindView(R.id.btn_sort_count)
    SortButton btnSortCount;
    @BindView(R.id.btn_sort_price)
    SortButton btnSortPrice;
    @BindView(R.id.edt_search)
    EditText edtSearch;

    @BindView(R.id.mask)
    View mask;

    @DropdownId(R.id.dropdown_button)
    @BindView(R.id.dropdown_button)
    DropdownButton dropdownButton;

    @DropdownId(R.id.dropdown_content)
    @BindView(R.id.dropdown_content)
    DropdownContentView dropdownContent;

    //统计
    @BindView(R.id.group_statistic)
    FrameLayout groupStatistic;

    @BindView(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Assumes arguments were set, as newInstance does. A fragment built without arguments
        // would fail on the first getString.
        Bundle params = getArguments();
        String params_id = params.getString("id");
        String params_name = params.getString("name");
        String params_status = params.getString("status");
        ArrayList<String> params_source = params.getStringArrayList("object");
        isSelect = params.getBoolean("boolean");

        // A new filter is created on every initData call, so sort fields and the search name start
        // unset until a control writes them.
        filterParam = new SearchFilterParam();
        selectedWarehouseIds = new ArrayList<>();
        filterParam.setRepertoryId(selectedWarehouseIds);

        // The one customer id is stored both as the default and as a one-element customer list,
        // and the name is stored in two fields as well.
        if (!TextUtils.isEmpty(params_id)) {
            List<String> ids = new ArrayList<>();
            ids.add(params_id);

            filterParam.setDefaultCustomerId_Android(params_id);
            filterParam.setDefaultCustomerName_Android(params_name);
            filterParam.setCustomerList(ids);
            filterParam.setStoreCustomerStr_Android(params_name);
        }

        // The status preset follows the same pattern as the customer preset: a default value plus
        // a one-element inventory list.
        if (!TextUtils.isEmpty(params_status)) {
            List<String> ids = new ArrayList<>();
            ids.add(params_status);

            filterParam.setDefaultProductStatus_Android(params_status);
            filterParam.setInventoryList(ids);
        }

        // The source list is used as the filter's source list and as its default, and only when it
        // has at least one entry.
        if (params_source != null && params_source.size() > 0) {
            filterParam.setFromList(params_source);
            filterParam.setDefaultProductSourceIds_Android(params_source);
        }

        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();

        // Both views are wired before onRefresh, which reads edtSearch's text into filterParam.
        initSearchView();
        initProductList();
        onRefresh();

        // Warehouses and the two permission lookups are requested after the first product refresh.
        // Their results come back through the view callbacks, such as showWarehouses and
        // showOptionPermission.
        mPresenter.loadWarehouses();
        mPresenter.loadOptionPermission();

        mPresenter.loadPermissionOptions();
        mPresenter.clearFilterCache();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Closes the soft keyboard when the fragment is no longer visible, so it is not left open
        // over another page.
        hideSoftInput();
    }

    @Override
    @OnClick({R.id.btn_filter, R.id.group_inventory_count_online, R.id.group_inventory_cost,
        R.id.group_inventory_count_all, R.id.group_inventory_time_over, R.id.btn_sort_date,
        R.id.btn_sort_count, R.id.btn_sort_price})
    public void onClick(View v) {
        // Every click routed here is blocked without permission, including reset and OK in the
        // warehouse dropdown. showVipDialog may return without showing anything when no permission
        // has been bound yet.
        if (!isPermitted) {
            showVipDialog();
            return;
        }

        // The plain view tag is read before the switch. The statistic groups use it as the dialog
        // title.
        Object obj = v.getTag();

        switch (v.getId()) {
            // btn_reset and btn_ok are not in @OnClick; onContentViewAdded wires them. Reset only
            // selects every warehouse and neither refreshes nor closes the dropdown.
            case R.id.btn_reset:
                warehouseAdapter.selectAll();
                break;

            case R.id.btn_ok:
                // Replaces the selection in the shared list, then closes the dropdown and
                // refreshes. A null selection from the adapter leaves the list empty.
                selectedWarehouseIds.clear();
                List<String> ids = warehouseAdapter.getSelectedIds();
                if (ids != null) {
                    selectedWarehouseIds.addAll(ids);
                }
                DropdownMenuController.dismiss();
                onRefresh();
                break;

            case R.id.btn_filter:
                DropdownMenuController.dismiss();
                // The dialog receives filterParam itself and reports back through onResult2. The
                // dropdown is closed first so the two do not overlap.
                ProductFilterDialog.newTypeOneFilter(filterParam).setFilterCallback(this).show(getChildFragmentManager());
                break;

            case R.id.btn_sort_date:
                // Only one sort can be active at a time. The tapped button toggles and the other
                // two reset to normal, and all three parameters are rewritten. Example: tapping
                // count after date resets date, so createTime receives date's normal value and num
                // receives count's toggled value.
                btnSortDate.toggleSortStatus();
                btnSortCount.setSortNormal();
                btnSortPrice.setSortNormal();
                filterParam.setCreateTime(btnSortDate.getSortStatusParm());
                filterParam.setNum(btnSortCount.getSortStatusParm());
                filterParam.setPrice(btnSortPrice.getSortStatusParm());
                onRefresh();
                break;

            case R.id.btn_sort_count:
                btnSortCount.toggleSortStatus();
                btnSortDate.setSortNormal();
                btnSortPrice.setSortNormal();
                filterParam.setCreateTime(btnSortDate.getSortStatusParm());
                filterParam.setNum(btnSortCount.getSortStatusParm());
                filterParam.setPrice(btnSortPrice.getSortStatusParm());
                onRefresh();
                break;

            case R.id.btn_sort_price:
                btnSortPrice.toggleSortStatus();
                btnSortDate.setSortNormal();
                btnSortCount.setSortNormal();
                filterParam.setCreateTime(btnSortDate.getSortStatusParm());
                filterParam.setNum(btnSortCount.getSortStatusParm());
                filterParam.setPrice(btnSortPrice.getSortStatusParm());
                onRefresh();
                break;

            //1. 在线商品总数
            //2. 历史商品总数
            //3. 商品估值
            //4. 商品超时
            case R.id.group_inventory_count_online:
            case R.id.group_inventory_count_all:
            case R.id.group_inventory_cost:
            case R.id.group_inventory_time_over:
                // showStatistics sets this tag. Before the first statistics arrive it is null and
                // the tap does nothing. A non-String plain tag leaves the title null.
                Object kvObj = v.getTag(R.id.tag_key_common);
                if (kvObj != null && kvObj instanceof KeyValueListBean) {
                    KeyValueListBean data = (KeyValueListBean) kvObj;
                    String title = null;
                    if (obj != null && obj instanceof String) {
                        title = (String) obj;
                    }

                    // Only the time-over dialog is stored and given this as its callback. The
                    // other three statistic dialogs are shown and then left alone.
                    if (v.getId() == R.id.group_inventory_time_over) {
                        timeOverDialog = StoreStatisticProductTimeOverDialog.newInstance(title, data);
                        timeOverDialog
                            .setCallback(this)
                            .show(getChildFragmentManager());

                    } else {
                        StoreStatisticDataDialog
                            .newInstance(title, data)
                            .show(getChildFragmentManager());
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onContentViewAdded(View contentView) {
        contentView.findViewById(R.id.btn_reset).setOnClickListener(this);
        contentView.findViewById(R.id.btn_ok).setOnClickListener(this);

        warehouseRecyclerView = contentView.findViewById(R.id.recycler_view);
        warehouseRecyclerView.setAdapter(warehouseAdapter);
        warehouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StoreWarehouseSelectAdapter warehouseAdapter = (StoreWarehouseSelectAdapter) adapter;
                warehouseAdapter.toggleSelection(position);
            }
        });
    }

    /**
     * The injected objects are released here, after the view is gone. showInfo, showProduct,
     * onItemSelected and showWarehouses check for null before touching their adapter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        productAdapter = null;
        layoutManager = null;
        itemDecoration = null;
        warehouseAdapter = null;
    }

    @Override
    public void onDestroyView() {
        // Unhooks listeners, the layout manager and the item decoration, because the adapters
        // outlive the view until onDestroy. A load-more still in progress is ended first so the
        // adapter is not left in its loading state.
        super.onDestroyView();
        swipeRefreshLayout.setOnRefreshListener(null);
        recyclerView.removeItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(null);
        if (productAdapter.isLoading()) {
            productAdapter.loadMoreComplete();
        }
        productAdapter.releaseHolders(recyclerView);
        productAdapter.setOnLoadMoreListener(null, null);
        productAdapter.setOnItemClickListener(null);
        productAdapter.setOnItemChildClickListener(null);

        warehouseAdapter.setOnItemClickListener(null);
    }

    /**
     * Assigned only when the dropdown content is added.
     */
    private RecyclerView warehouseRecyclerView;

    @Override
    public void showStatistics(StoreProductStatistics statistics) {
        // Each group's tag receives a KeyValueListBean wrapping its detail list, which onClick
        // reads back when the group is tapped. The text views show the totals.
        groupInventoryCountOnline.setTag(R.id.tag_key_common, new KeyValueListBean(statistics.getInventoryList()));
        tvInventoryCountOnline.setText(statistics.getInventoryCount());

        groupInventoryCost.setTag(R.id.tag_key_common, new KeyValueListBean(statistics.getCostList()));
        tvInventoryCost.setText(statistics.getCostCount());
        tvInventoryCostUnit.setText(statistics.getCostCountUnit());

        groupInventoryCountAll.setTag(R.id.tag_key_common, new KeyValueListBean(statistics.getHistoryList()));
        tvInventoryCountAll.setText(statistics.getHistoryCount());

        groupInventoryTimeOver.setTag(R.id.tag_key_common, new KeyValueListBean(statistics.getOverdueList()));
        tvInventoryTimeOver.setText(statistics.getOverdueCount());

        // An open time-over dialog receives the new overdue list, so it matches the refreshed
        // strip.
        if (timeOverDialog != null) {
            timeOverDialog.setData(statistics.getOverdueList());
        }
    }

    @Override
    public void showInfo(String info) {
        // The rows are cleared before the message appears, so an old result is not shown under the
        // new message.
        if (productAdapter != null) {
            productAdapter.setNewData(null);
        }
        showMessage(info);
    }

    @Override
    public void showProducts(List<BaseProduct> productConciseList) {
        // Replaces all rows with the first page. appendProducts adds later pages to the end.
        productAdapter.setNewData(productConciseList);
    }

    @Override
    public void showProduct(SimpleProduct product) {
        if (productAdapter == null
            || productAdapter.getData() == null
            || productAdapter.getData().size() == 0) {
            return;
        }

        // Looks for the first row whose id matches the reloaded product, then merges the two with
        // ProductCopier so the row keeps its position. A missing match or an empty list changes
        // nothing.
        String newId = product.getId();
        List<BaseProduct> list = productAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            BaseProduct oldProduct = list.get(i);
            if (TextUtils.equals(newId, oldProduct.getId())) {
                //复制
                ProductCopier.copy(oldProduct, product);
                try {
                    productAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Logger.e(e.toString());
                }
                break;
            }
        }
    }

    @Override
    public void appendProducts(List<BaseProduct> productConciseList) {
        productAdapter.addData(productConciseList);
    }

    @Override
    public void onRefreshComplete() {
        // loadMoreEnd(true) marks that there are no more pages and hides the load-more footer.
        productAdapter.loadMoreEnd(true);
    }

    @Override
    public void onLoadComplete() {
        // loadMoreFail shows the failed-load footer, where the user can retry loading the page.
        productAdapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        // loadMoreComplete ends the current load but still allows further pages.
        productAdapter.loadMoreComplete();
    }

    @Override
    public void showWarning(String warnning) {
        showMessage(warnning);
    }

    @Override
    public void onItemSelected(String id) {
        // Removes only the first row whose id matches. Example: rows a, b, c and id b remove index
        // 1 and leave a, c. A missing id or an empty list changes nothing.
        if (productAdapter == null
            || productAdapter.getData() == null
            || productAdapter.getData().size() == 0) {
            return;
        }
        List<BaseProduct> list = productAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            BaseProduct oldProduct = list.get(i);
            if (TextUtils.equals(id, oldProduct.getId())) {
                try {
                    productAdapter.remove(i);
                    productAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Logger.e(e.toString());
                }
                break;
            }
        }
    }

    private void initSearchView() {
        // The dropdown controller and helper both need the inflated view and the mask, so this
        // must run after initView.
        DropdownMenuController.setUpWithTarget(mActivity, this, getView(), mask);
        DropdownHelper.attach(this, getView(), mask);

        dropdownContent.setContentListener(this)
            .setContentLayout(R.layout.view_dropdown_product_warehouse)
            .bindButton(dropdownButton)
            .attachContent();

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Refreshes only when the typed text differs from the name used in the last
                // refresh. Searching the same text again returns false and leaves the key to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!isPermitted) {
                        showVipDialog();
                        return true;
                    }

                    if (!TextUtils.equals(v.getText().toString(),
                        filterParam.getSearchName())) {
                        hideSoftInput();
                        onRefresh();
                        return true;
                    }
                }
                return false;
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // Emptying the box refreshes only if a search was active. Example: after searching
                // "abc", deleting every character refreshes, and onRefresh then sets the search
                // name to an empty string.
                if (cs.length() == 0 && !TextUtils.isEmpty(filterParam.getSearchName())) {
                    onRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void showWarehouses(List<StoreWarehouse> warehouseList) {
        // Null after onDestroy, so a late warehouse result is dropped instead of being applied.
        if (warehouseAdapter != null) {
            warehouseAdapter.setNewData(warehouseList);
        }
    }

    @Override
    public boolean isSlideBackEnabled() {
        return true;
    }

    @Override
    public void onStart2() {
        super.onStart2();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * 初始化商品列表
     */
    private void initProductList() {
        // The adapter's load-more listener is bound to recyclerView before the adapter and layout
        // manager are attached, and onDestroyView undoes each of these steps.
        swipeRefreshLayout.setOnRefreshListener(this);

        productAdapter.openLoadAnimation();
        productAdapter.setOnItemClickListener(this);
        productAdapter.setOnItemChildClickListener(this);
        productAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(productAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Reads the result that returnSelectedProduct stores under "product". A null bundle, a missing
     * value or a value that is not a BaseProduct all give null.
     */
    public static BaseProduct getProductFromBundle(Bundle data) {
        BaseProduct product = null;
        if (data != null) {
            Serializable serializable = data.getSerializable("product");
            if (serializable != null && serializable instanceof BaseProduct) {
                product = (BaseProduct) serializable;
                return product;
            }
        }
        return product;
    }

    //=======================================================================//
    //
    //                     Item Click Methods
    //
    //=======================================================================//
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's item at the tapped position is cast to BaseProduct. Select mode returns it
        // to the caller; otherwise the admin detail page opens with its id.
        BaseProduct baseProduct = (BaseProduct) adapter.getItem(position);

        if (isSelect) {
            //返回
            returnSelectedProduct(baseProduct);
        } else {
            //查看详情
            start(FragmentRouter.createAdminProductFragment(baseProduct.getId(), null));
        }
    }

    private void returnSelectedProduct(BaseProduct baseProduct){
        //返回
        Bundle result = new Bundle();
        // The product goes under "product" with RESULT_OK, and pop then closes this fragment so
        // the caller can read the result with getProductFromBundle.
        result.putSerializable("product", baseProduct);
        setFragmentResult(Activity.RESULT_OK, result);
        pop();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }


    //=======================================================================//
    //
    //                     SwipeRefreshLayout && QuickAdapter Method Begin
    //
    //=======================================================================//

    @Override
    public void onLoadMoreRequested() {
        // The search name is not reread here, so later pages follow the last refresh even if the
        // search box has changed since.
        mPresenter.loadNextFilteredPage(filterParam, !isSelect);
    }

    @Override
    public void onRetry() {
        // onRetry only shows the refresh spinner, and onNetworkError hides it again.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onNetworkError() {
        swipeRefreshLayout.setRefreshing(false);
    }

    //=======================================================================//
    //
    //                     SwipeRefreshLayout && QuickAdapter Method End
    //
    //=======================================================================//


    //=======================================================================//
    //
    //                     Search Products Method Begin
    //
    //=======================================================================//

    //显示VIP提醒
    private void showVipDialog() {
        // Returns without a dialog when there is no context, when no permission has been bound, or
        // when the user is permitted.
        if (mContext == null) {
            return;
        }

        if (permission == null || isPermitted) {
            return;
        }

        String message = permission.getMsg();

        // The message comes from the bound permission. Confirm closes the dialog and opens the VIP
        // marketing page; cancel only closes it.
        new MyDialog(mContext)
            .setTitle(R.string.tip_dialog_vip_title)
            .setMessage(message)
            .setPositiveButton(
                R.string.tip_dialog_vip_btn_pos,
                ((dialog, which) -> onVipDialogConfirm(dialog, which))
            )
            .setNegativeButton(
                R.string.tip_dialog_vip_btn_neg,
                ((dialog, which) -> onVipDialogCancel(dialog, which))
            )
            .show();
    }

    private void onVipDialogConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        start(FragmentRouter.createVipMarketingFragment());
    }

    private void onVipDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /*
     * 执行查询商品操作
     */
    @Override
    public void onRefresh() {
        // edtSearch is null before the views are bound, and then the previous search name is kept.
        // Refresh and load-more both pass !isSelect to the presenter.
        if (edtSearch != null) {
            filterParam.setSearchName(edtSearch.getText().toString());
        }

        mPresenter.refreshFilteredList(filterParam, !isSelect);
    }

    //=======================================================================//
    //
    //                     Search Products Method End
    //
    //=======================================================================//
}
