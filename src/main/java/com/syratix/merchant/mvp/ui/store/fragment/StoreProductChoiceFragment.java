/*
 * Lets the user pick products from a store's stock list and hands the picked set back to the
 * caller as a fragment result. The store id arrives in the arguments. initData builds one
 * SearchFilterParam that the refresh, page-load, sort, warehouse-dropdown and filter-dialog paths
 * read or change, and each query passes it to the presenter together with the running
 * selectedProducts list. The presenter answers through view callbacks such as showProducts,
 * appendProducts, showWarehouses and the load-more state methods. Tapping rows toggles each
 * product's expand flag and its place in selectedProducts, and submit wraps that list in a
 * ProductList under the key "object", which getProductList reads back.
 */
package com.syratix.merchant.mvp.ui.store.fragment;

import android.app.Activity;
import android.content.Context;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.BaseFragment2;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback2.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syratix.commonres.widget.MySwipeRefreshLayout;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.filter.SearchFilterParam;
import com.syratix.merchant.mvp.model.entity.product.BaseProduct;
import com.syratix.merchant.mvp.model.entity.product.ProductList;
import com.syratix.merchant.mvp.model.entity.store.StoreWarehouse;
import com.syratix.merchant.mvp.presenter.StoreProductPresenter;
import com.syratix.merchant.mvp.ui.product.dialog.ProductFilterDialog;
import com.syratix.merchant.mvp.ui.store.adapter.StoreWarehouseSelectAdapter;
import com.syratix.merchant.widget.dropdownmenu.DropdownButton;
import com.syratix.merchant.widget.dropdownmenu.DropdownContentView;
import com.syratix.merchant.widget.sort.SortButton;

import app.di2.AppComponent;

import app.contract.ProductSearchContract;

import app.di4.DaggerStoreProductChoiceComponent;

import dropdown.DropdownHelper;
import dropdown.DropdownId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import widget.dropdown.DropdownMenuController;

import util.ToastUtils;

/**
 * 库存商品选择
 */
public class StoreProductChoiceFragment extends BaseFragment2<StoreProductPresenter>
        implements DropdownContentView.OnContentViewAddedListener, ProductSearchContract.View,
        View.OnClickListener, ResultCallback,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Argument key for the store id; newInstance writes it and initData reads it back.
     */
    public static final String ID = "id";

    @BindView(R.id.edt_search)
    public EditText edtSearch;

    @BindView(R.id.btn_sort_count)
    public SortButton btnSortCount;
    @BindView(R.id.btn_sort_date)
    public SortButton btnSortDate;
    @BindView(R.id.btn_sort_price)
    public SortButton btnSortPrice;
    @Inject
    public SupportQuickAdapter productAdapter;
    @Inject
    public RecyclerView.LayoutManager layoutManager;
    @Inject
    public RecyclerView.ItemDecoration itemDecoration;
    @BindView(R.id.swipe_refresh_layout)
    public MySwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * 弹窗
     */
    @BindView(R.id.dropdown_button)
    @DropdownId(R.id.dropdown_button)
    public DropdownButton dropdownButton;

    @BindView(R.id.dropdown_content)
    @DropdownId(R.id.dropdown_content)
    public DropdownContentView dropdownContent;

    @BindView(R.id.mask)
    public View mask;
    /**
     * Warehouse list inside the dropdown content; it stays null until onContentViewAdded finds it
     * in the inflated content layout.
     */
    public RecyclerView choiceRecyclerView;

    @Inject
    public StoreWarehouseSelectAdapter warehouseAdapter;

    public String storeId;
    /**
     * Single filter object shared by every query: the sort buttons, the warehouse dropdown, the
     * search box and ProductFilterDialog all write into it before a load sends it to the
     * presenter.
     */
    public SearchFilterParam searchParam;
    /**
     * Warehouse ids chosen in the dropdown. initData sets this same list instance on searchParam,
     * so btn_ok clears and refills it in place rather than replacing it.
     */
    public List<String> selectedWarehouseIds;

    @BindView(R.id.tv_count)
    public TextView tvCount;
    /**
     * Products the user has picked, kept across refreshes and pages; it is passed to the presenter
     * on every load and returned on submit.
     */
    public List<BaseProduct> selectedProducts;

    public StoreProductChoiceFragment() {
    }

    /**
     * Builds the fragment with the store id in its arguments; initData reads getArguments()
     * without a null check, so instances need to come from here.
     */
    public static StoreProductChoiceFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(ID, id);
        StoreProductChoiceFragment fragment = new StoreProductChoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the injector that supplies productAdapter, layoutManager, itemDecoration and
        // warehouseAdapter; this has to happen before initData uses those fields.
        DaggerStoreProductChoiceComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_product_choice, container, false);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        storeId = getArguments().getString(ID);
        selectedProducts = new ArrayList<>();
        searchParam = new SearchFilterParam();
        selectedWarehouseIds = new ArrayList<>();
        // The cast hands searchParam the same list object, so later edits to selectedWarehouseIds
        // reach the search without setting it again.
        searchParam.setRepertoryId((ArrayList) selectedWarehouseIds);
        // Default inventory and status values are set before the first refresh, so the initial
        // query already carries them.
        List<String> inventoryList = new ArrayList<>();
        inventoryList.add("1");
        searchParam.setDefaultProductStatus_Android("1");
        searchParam.setInventoryList(inventoryList);
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        // The search box, dropdown and list listeners are wired before onRefresh, so the first
        // results land in an adapter that is already configured.
        initSearchAndFilter();
        initProductList();
        onRefresh();

        // Warehouses load separately and arrive in showWarehouses. The counter starts at zero
        // because selectedProducts was just created empty.
        mPresenter.loadWarehouses();
        mPresenter.clearFilterCache();
        refreshCount();
    }

    @Override
    public void onStart2() {
        super.onStart2();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Closes the keyboard whenever the fragment stops being visible.
        hideSoftInput();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }


    @Override
    public void onContentViewAdded(View contentView) {
        contentView.findViewById(R.id.btn_reset).setOnClickListener(this);
        contentView.findViewById(R.id.btn_ok).setOnClickListener(this);
        choiceRecyclerView = contentView.findViewById(R.id.recycler_view);
        choiceRecyclerView.setAdapter(warehouseAdapter);
        // Row taps in the warehouse list only toggle the adapter's selection; nothing is queried
        // until btn_ok copies the ids out.
        warehouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((StoreWarehouseSelectAdapter) adapter).toggleSelection(position);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected objects are dropped here, after onDestroyView has already detached them from
        // the views.
        productAdapter = null;
        layoutManager = null;
        itemDecoration = null;
        warehouseAdapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches listeners, the layout manager and the decoration so the list views can be
        // freed. An unfinished load-more is completed first so the adapter is not left in its
        // loading state.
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

    public final void initSearchAndFilter() {
        // Both dropdown helpers are attached to the root view and mask, then the warehouse content
        // layout is bound to dropdownButton with this fragment as its content listener.
        DropdownMenuController.setUpWithTarget(mActivity, this, getView(), mask);
        DropdownHelper.attach(this, getView(), mask);
        dropdownContent.setContentListener(this)
                .setContentLayout(R.layout.view_dropdown_product_warehouse)
                .bindButton(dropdownButton)
                .attachContent();
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search action refreshes only when the text differs from the last searched
                // name, so pressing search twice on "tea" queries once. Returning false otherwise
                // lets the editor handle the action itself.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.equals(v.getText().toString(), searchParam.getSearchName())) {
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
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box reloads the unfiltered list at once, but only if the last query
                // had a name, so further deletes on an already empty box do nothing.
                if (s.length() == 0 && !TextUtils.isEmpty(searchParam.getSearchName())) {
                    onRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public final void initProductList() {
        // Registers this fragment for pull-to-refresh, row taps and load-more on the recycler
        // view, then attaches the adapter, layout manager and decoration; onDestroyView undoes
        // each of these.
        swipeRefreshLayout.setOnRefreshListener(this);
        productAdapter.openLoadAnimation();
        productAdapter.setOnItemClickListener(this);
        productAdapter.setOnItemChildClickListener(this);
        productAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(productAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
    }

    @OnClick({R.id.btn_sort_date,
            R.id.btn_sort_count,
            R.id.btn_sort_price,
            R.id.btn_filter,
            R.id.btn_check_all,
            R.id.btn_submit})
    @Override
    public void onClick(View v) {
        // Each sort button cycles its own state and writes the resulting parameter into
        // searchParam before a fresh query. The other sort fields keep whatever they held.
        switch (v.getId()) {
            case R.id.btn_sort_date:
                btnSortDate.toggleSortStatus();
                searchParam.setCreateTime(btnSortDate.getSortStatusParm());
                onRefresh();
                break;
            case R.id.btn_sort_count:
                btnSortCount.toggleSortStatus();
                searchParam.setNum(btnSortCount.getSortStatusParm());
                onRefresh();
                break;
            case R.id.btn_sort_price:
                btnSortPrice.toggleSortStatus();
                searchParam.setPrice(btnSortPrice.getSortStatusParm());
                onRefresh();
                break;
            case R.id.btn_filter:
                DropdownMenuController.dismiss();
                // The dropdown closes first; the dialog then edits searchParam and reports back
                // through onResult2.
                ProductFilterDialog.newTypeOneFilter(searchParam)
                        .setFilterCallback(this)
                        .show(getChildFragmentManager());
                break;
            case R.id.btn_reset:
                // Reset selects every warehouse in the adapter but does not query; the choice
                // applies only after btn_ok.
                warehouseAdapter.selectAll();
                break;
            case R.id.btn_ok:
                // The list is cleared and refilled rather than replaced because searchParam holds
                // this same instance; a null result from the adapter leaves it empty.
                selectedWarehouseIds.clear();
                if (warehouseAdapter.getSelectedIds() != null) {
                    selectedWarehouseIds.addAll(warehouseAdapter.getSelectedIds());
                }
                DropdownMenuController.dismiss();
                onRefresh();
                break;
            case R.id.btn_check_all:
                selectAllProducts();
                break;
            case R.id.btn_submit:
                submitSelection();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Copies the current search text into searchParam before each query, so every refresh path
        // also applies the typed name. The null check covers calls made after the views are
        // unbound.
        if (edtSearch != null) {
            searchParam.setSearchName(edtSearch.getText().toString());
        }
        mPresenter.refreshProductList(selectedProducts, searchParam);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The expand field doubles as the picked mark, where 1 means picked, and it is kept in
        // step with selectedProducts. Tapping a picked row sets 0 and removes it; tapping it again
        // sets 1 and adds it once.
        BaseProduct baseProduct = (BaseProduct) adapter.getItem(position);
        if (baseProduct.getExpand() == 1) {
            //代表选中
            baseProduct.setExpand(0);
            selectedProducts.remove(baseProduct);
        } else {
            baseProduct.setExpand(1);
            if (!selectedProducts.contains(baseProduct)) {
                selectedProducts.add(baseProduct);
            }
        }
        // The whole list is redrawn so the row's mark updates, then the counter follows.
        adapter.notifyDataSetChanged();
        refreshCount();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the next page with the same filter and selection list as the last refresh.
        mPresenter.loadNextProductPage(selectedProducts, searchParam);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public FragmentActivity getHostActivity() {
        return mActivity;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onRetry() {
        // onRetry shows the refresh spinner and onNetworkError hides it.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onNetworkError() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showInfo(String message) {
        // Clears the list before showing the message, so earlier results do not stay under it.
        if (productAdapter != null) {
            productAdapter.setNewData(null);
        }
        showMessage(message);
    }

    @Override
    public void showWarning(String message) {
        showMessage(message);
    }

    @Override
    public void onRefreshComplete() {
        // These three presenter callbacks drive the adapter's load-more footer: end of data here,
        // failure in onLoadComplete, and a finished page in showEmpty.
        productAdapter.loadMoreEnd(true);
    }

    @Override
    public void onLoadComplete() {
        productAdapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        productAdapter.loadMoreComplete();
    }

    @Override
    public void showProducts(List<BaseProduct> data) {
        // setNewData replaces the rows for a refresh, while appendProducts adds a page after the
        // existing ones.
        productAdapter.setNewData(data);
    }

    @Override
    public void appendProducts(List<BaseProduct> data) {
        productAdapter.addData(data);
    }

    @Override
    public void showWarehouses(List<StoreWarehouse> data) {
        // The null check covers results that arrive after onDestroy has dropped the adapter.
        if (warehouseAdapter != null) {
            warehouseAdapter.setNewData(data);
        }
    }

    /**
     * 全选所有商品
     */
    public final void selectAllProducts() {
        // Marks every loaded row as picked and adds only those not already in selectedProducts, so
        // earlier picks are not duplicated. With no rows it does nothing, not even a counter
        // update.
        if (productAdapter != null && productAdapter.getData().size() > 0) {
            for (int i = 0; i < productAdapter.getData().size(); i++) {
                BaseProduct baseProduct = (BaseProduct) productAdapter.getData().get(i);
                baseProduct.setExpand(1);
                if (!selectedProducts.contains(baseProduct)) {
                    selectedProducts.add(baseProduct);
                }
            }
            productAdapter.notifyDataSetChanged();
            refreshCount();
        }
    }

    public final void refreshCount() {
        // Guarded so the counter update is skipped when the view is unbound or the list has not
        // been created.
        if (tvCount != null && selectedProducts != null) {
            tvCount.setText(String.valueOf(selectedProducts.size()));
        }
    }

    public final void submitSelection() {
        // Wraps the selection in a ProductList under the key "object", sets it with RESULT_OK and
        // pops back; getProductList reads the same key.
        Bundle extras = new Bundle();
        ProductList productList = new ProductList();
        productList.setList(selectedProducts);
        extras.putSerializable("object", productList);

        setFragmentResult(Activity.RESULT_OK, extras);
        pop();
    }

    /**
     * Caller-side reader of the submitted result; it returns null for a missing bundle, a missing
     * key or any other type stored there.
     */
    public static ProductList getProductList(Bundle extras) {
        if (extras != null) {
            Serializable object = extras.getSerializable("object");
            if (object != null && object instanceof ProductList) {
                return (ProductList) object;
            }
        }
        return null;
    }

    @Override
    public void onResult2(Object data) {
        // Only a Message whose what is 2 triggers a refresh; any other result is ignored.
        if (data instanceof Message && ((Message) data).what == 2) {
            onRefresh();
        }
    }
}
