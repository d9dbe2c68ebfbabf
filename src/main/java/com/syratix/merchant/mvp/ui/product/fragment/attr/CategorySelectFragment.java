/*
 * Shows product categories as a two-pane picker. The left column holds letters, and the right grid
 * holds sections, each made of a header row (template type 1) followed by category rows (type 0).
 * The presenter's loadBrandGroups answers through showBrandColumns, which also records where each
 * header sits. Tapping a letter jumps the grid to the matching header. Scrolling the grid does the
 * reverse and moves the letter selection to the section at the top. Tapping a type 0 row returns
 * it under "category" with RESULT_OK and pops the fragment, and callers read it with getCategory.
 */
package com.syratix.merchant.mvp.ui.product.fragment.attr;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragment2;
import app.common.ClipboardHelper;
import app.contract.ProductEditContract;
import app.di4.DaggerCategorySelectComponent;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.syratix.commonres.widget.MyToolbar;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;
import com.syratix.merchant.mvp.presenter.ProductCreatePresenter;
import com.syratix.merchant.mvp.ui.product.adapter.CategoryLeftAdapter;
import com.syratix.merchant.mvp.ui.product.adapter.CategoryRightAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.di2.AppComponent;

public class CategorySelectFragment extends BaseFragment2<ProductCreatePresenter> implements View.OnClickListener, ProductEditContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * CategorySelectFragment_ViewBinding assigns these view fields and sets them to null on
     * unbind.
     */
    @BindView(R.id.rv_column)
    public RecyclerView rvColumn;
    @BindView(R.id.rv_resource)
    public RecyclerView rvResource;
    @BindView(R.id.empty_view)
    public QMUIEmptyView emptyView;
    /**
     * The injected adapters, managers and decoration are filled in setupComponent and set to null
     * in onDestroy.
     */
    @Inject
    public CategoryLeftAdapter leftAdapter;
    @Inject
    public RecyclerView.LayoutManager columnLayoutManager;
    @Inject
    public CategoryRightAdapter rightAdapter;
    /**
     * The scroll listener and onItemClick cast rvResource's manager, so it must be a
     * LinearLayoutManager; GridLayoutManager is a subclass of it.
     */
    @Inject
    public GridLayoutManager resourceLayoutManager;
    /**
     * Keeps section headers pinned at the top of rvResource. It is removed in onDestroyView.
     */
    @Inject
    public com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration sectionDecoration;
    /**
     * Positions of the header rows in rightAdapter's data, in list order, rebuilt on each
     * showBrandColumns. Entry i is the scroll target for left column i.
     */
    public List<Integer> headerPositions = new ArrayList<>();
    /**
     * The first visible position the scroll listener last handled. It starts at 0, so the top row
     * causes no sync until the grid has scrolled away from it.
     */
    public int currentIndex;
    /**
     * Letter of the section currently at the top of the grid. It is null until the first sync.
     */
    public String currentLetter;

    public static CategorySelectFragment newInstance() {
        Bundle args = new Bundle();

        CategorySelectFragment fragment = new CategorySelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A snapPreference of -1 lines the target up with the start of the list, 1 lines it up with
     * the end, and any other value uses LinearSmoothScroller's default snap. If the manager is not
     * a LinearLayoutManager, nothing scrolls.
     */
    public static void smoothScrollToPosition(RecyclerView recyclerView, final int snapPreference, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            LinearSmoothScroller smoothScroller;
            if (snapPreference == -1) {
                smoothScroller = new SnapToStartScroller(recyclerView.getContext());
            } else if (snapPreference == 1) {
                smoothScroller = new SnapToEndScroller(recyclerView.getContext());
            } else {
                smoothScroller = new LinearSmoothScroller(recyclerView.getContext());
            }
            smoothScroller.setTargetPosition(position);
            linearLayoutManager.startSmoothScroll(smoothScroller);
        }
    }

    public final void initRecyclerViews() {
        // The column manager is injected as a plain LayoutManager, so smoothScrollToPosition works
        // on it only if it is linear.
        rvColumn.setLayoutManager(this.columnLayoutManager);
        this.leftAdapter.setOnItemClickListener(this);
        rvColumn.setAdapter(this.leftAdapter);

        this.rightAdapter.openLoadAnimation();
        this.rightAdapter.setOnItemClickListener(this);
        rvResource.setAdapter(this.rightAdapter);
        rvResource.setLayoutManager(this.resourceLayoutManager);
        rvResource.addItemDecoration(this.sectionDecoration);
        // Keeps the left column in step with the grid. Whenever the first visible position
        // changes, that row's letter is compared with currentLetter. If the letter differs, the
        // matching column entry is selected and scrolled into view.
        rvResource.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = ((LinearLayoutManager) rvResource.getLayoutManager()).findFirstVisibleItemPosition();
                int lastVisibleItem = ((LinearLayoutManager) rvResource.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                List<BaseBrand> datas = rightAdapter.getData();
                boolean isMoved = false;
                String currentSelectedLetter = null;
                // A negative first visible position means no row is laid out, and that case is
                // skipped. Example: row 7 becomes first, a category with letter "C", while
                // currentLetter is "B". Then currentIndex becomes 7, currentLetter becomes "C" and
                // isMoved is set.
                if (currentIndex != firstVisibleItem && firstVisibleItem >= 0) {
                    currentIndex = firstVisibleItem;
                    // section headers carry their letter in the name
                    if (datas.get(currentIndex).getTemplateType() == 1) {
                        currentSelectedLetter = datas.get(currentIndex).getName();
                    } else {
                        currentSelectedLetter = datas.get(currentIndex).getLetter();
                    }
                    // A null or empty currentLetter counts as a change, so the first sync selects
                    // a column.
                    if (!TextUtils.isEmpty(currentLetter)) {
                        if (!currentLetter.equals(currentSelectedLetter)) {
                            currentLetter = currentSelectedLetter;
                            isMoved = true;
                        }
                    } else {
                        currentLetter = currentSelectedLetter;
                        isMoved = true;
                    }
                }
                if (isMoved) {
                    List<String> letters = leftAdapter.getData();
                    // Strings are compared with equals, so column strings must match row letters
                    // exactly. Each match is selected and snapped to the end of rvColumn.
                    for (int position = 0; position < letters.size(); position++) {
                        if (letters.get(position).equals(currentLetter)) {
                            leftAdapter.setSelectedPosition(position);
                            smoothScrollToPosition(rvColumn, 1, position);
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

    @Override
    public void showBrandColumns(List<String> columns, List<BaseBrand> categories) {
        // Both adapters are replaced together, and headerPositions is recomputed from scratch.
        // Example: categories [header, row, row, header, row] give headerPositions [0, 3].
        leftAdapter.setNewData(columns);
        rightAdapter.setNewData(categories);
        headerPositions.clear();
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getTemplateType() == 1) {
                headerPositions.add(i);
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbar(R.id.toolbar);
        ((MyToolbar) mToolbar).setLightMode();
        ((MyToolbar) mToolbar).setToolbarTitle("选择品类");
        initRecyclerViews();
        // Loading is requested only after both lists are wired, so showBrandColumns finds the
        // adapters attached.
        mPresenter.loadBrandGroups();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // The retry button of the empty view is wired to this fragment by showInfo, and a click
        // repeats the group load.
        if (vId == R.id.empty_view_button) {//重新加载
            mPresenter.loadBrandGroups();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after onDestroyView, which still needs these fields for detaching.
        this.columnLayoutManager = null;
        this.resourceLayoutManager = null;
        this.leftAdapter = null;
        this.sectionDecoration = null;
        this.rightAdapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches both layout managers and the pinned decoration and calls releaseHolders on
        // rvResource before the listeners are cleared.
        rvColumn.setLayoutManager(null);
        this.leftAdapter.setOnItemClickListener(null);
        rvResource.setLayoutManager(null);
        rvResource.removeItemDecoration(sectionDecoration);
        this.rightAdapter.releaseHolders(rvResource);
        this.rightAdapter.setOnItemClickListener(null);
        this.rightAdapter.setOnItemChildClickListener(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The column position is used as an index into headerPositions, so columns and headers
        // must match in number and order. With headerPositions [0, 3], tapping column 1 puts grid
        // row 3 at the top with offset 0.
        if (adapter == leftAdapter) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) rvResource.getLayoutManager();
            gridLayoutManager.scrollToPositionWithOffset(headerPositions.get(position), 0);
        } else if (adapter == rightAdapter) {
            // Header rows of type 1 are ignored, and only rows of type 0 end the picker.
            BaseBrand category = (BaseBrand) adapter.getItem(position);
            if (category.getTemplateType() == 0) {//子类别
                Bundle bundle = new Bundle();
                bundle.putSerializable("category", category);
                setFragmentResult(Activity.RESULT_OK, bundle);
                pop();
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_create_select_category, container, false);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Takes the AppComponent for the current activity from ClipboardHelper instead of using
        // the parameter. It registers this fragment as the contract view and then fills the
        // @Inject fields.
        DaggerCategorySelectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(ClipboardHelper.getAppComponent(getActivity()))
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Reads back the result written by onItemClick. A null bundle or a missing "category" key
     * gives null.
     */
    public static BaseBrand getCategory(Bundle data) {
        if (data != null) {
            return (BaseBrand) data.getSerializable("category");
        }
        return null;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void showLoading() {
        emptyView.show(true);
    }

    @Override
    public void hideLoading() {
        emptyView.hide();
    }

    @Override
    public void showInfo(String message) {
        Resources res = getResources();
        // The message argument is not displayed. The empty view shows the load-failure string and
        // a retry button handled by onClick.
        emptyView.show(false, res.getString(R.string.empty_view_load_fail), null, res.getString(R.string.empty_view_retry), this);
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return mActivity;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext, message);
    }

    /**
     * Smooth scroller that aligns its target with the start of the viewport on both axes. It is
     * chosen when snapPreference is -1.
     */
    public static class SnapToStartScroller extends LinearSmoothScroller {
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
     * Smooth scroller that aligns its target with the end of the viewport on both axes. It is
     * chosen when snapPreference is 1, which the scroll listener uses for the letter column.
     */
    public static class SnapToEndScroller extends LinearSmoothScroller {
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
}
