/*
 * Search entry screen that shows recent searches, hot keywords and brand categories, and switches
 * to a suggestion layout while the search box has focus. A search starts from the keyboard's
 * search key or from tapping a history or keyword item. Each path goes through search(), which
 * moves the keyword to the top of the history list, persists it through the presenter and opens
 * SearchResultFragment with the keyword and the store id from the arguments. Dagger injects the
 * three adapters and the layout managers in setupComponent. initViews wires them and onDestroyView
 * detaches them, while SearchFragment_ViewBinding binds the views.
 */
package com.syratix.merchant.mvp.ui.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.contract.SearchHistoryContract;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.brand.BaseBrand;
import com.syratix.merchant.mvp.model.entity.database.SearchHistory;
import com.syratix.merchant.mvp.model.entity.search.SearchKeyword;
import com.syratix.merchant.mvp.presenter.SearchPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import app.base2.BaseFragment2;

import app.di4.DaggerSearchComponent;

import app.common.ClipboardHelper;

import app.di2.AppComponent;

public class SearchFragment extends BaseFragment2<SearchPresenter> implements SearchHistoryContract.View,
        BaseQuickAdapter.OnItemClickListener,
        View.OnClickListener {

    /*************  History  ******************/
    @BindView(R.id.edt_search)
    public EditText edtSearch;
    @BindView(R.id.btn_search_cancel)
    public TextView btnSearchCancel;
    @BindView(R.id.layout_default)
    public NestedScrollView layoutDefault;

    //最近搜索的记录
    @BindView(R.id.recycler_view_history)
    public RecyclerView recyclerViewHistory;
    @BindView(R.id.layout_history)
    public LinearLayout layoutHistory;
    /**
     * Raw-typed adapter, so its items come back as Object and are cast to SearchHistory in
     * saveHistory. The "History" qualifier picks this one among the three injected adapters.
     */
    @Inject
    @Named("History")
    public SupportQuickAdapter historyAdapter;
    /**
     * Shares the "History" qualifier with the adapter but is a distinct binding, told apart by its
     * type.
     */
    @Inject
    @Named("History")
    public FlexboxLayoutManager historyLayoutManager;

    //热门搜索
    @BindView(R.id.recycler_view_search)
    public RecyclerView recyclerViewSearch;
    @BindView(R.id.layout_hot_search)
    public LinearLayout layoutHotSearch;
    @Inject
    @Named("HotSearch")
    public SupportQuickAdapter hotSearchAdapter;
    @Inject
    @Named("HotSearch")
    public FlexboxLayoutManager hotSearchLayoutManager;

    //活动分类
    @BindView(R.id.recycler_view_classify)
    public RecyclerView recyclerViewClassify;
    @BindView(R.id.layout_hot_classify)
    public LinearLayout layoutHotClassify;
    @Inject
    @Named("HotClassify")
    public SupportQuickAdapter hotClassifyAdapter;

    /**************  Suggest  **********************/
    @BindView(R.id.layout_suggest)
    public FrameLayout layoutSuggest;
    @BindView(R.id.recycler_view_suggest)
    public RecyclerView recyclerViewSuggest;

    /**
     * Store id read from the arguments in initData. It is null when the fragment comes from
     * newEmptyInstance, and it is forwarded to each SearchResultFragment opened by search().
     */
    public String storeId;

    /**
     * Puts a null storeId into the arguments, so the key exists but reads back as null.
     */
    public static SearchFragment newEmptyInstance() {
        return SearchFragment.newInstance(null);
    }

    public static SearchFragment newInstance(String storeId) {
        Bundle extras = new Bundle();
        extras.putString("storeId", storeId);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    //保存历史记录
    public void saveHistory(String keyword) {
        // Moves the keyword to the front of the history. A matching entry is removed first (only
        // the first match, then the loop stops). A new SearchHistory is then inserted at index 0
        // and handed to the presenter to persist. Example: history [shoes, bags, hats] and keyword
        // "bags" gives [bags, shoes, hats]. Empty or null keywords are dropped here.
        if(TextUtils.isEmpty(keyword)) return;
        for(int i =0 ; i < historyAdapter.getData().size(); i++){
            if (TextUtils.equals(keyword, ((SearchHistory) historyAdapter.getData().get(i)).getKeyword())) {
                historyAdapter.remove(i);
                break;
            }
        }
        SearchHistory history =new SearchHistory();
        history.setKeyword(keyword);
        historyAdapter.addData(0, history);
        mPresenter.saveSearchHistory(history);
    }

    /**
     * Attaches each injected adapter to its RecyclerView and routes item clicks from all three
     * lists to onItemClick. Injection and view binding must already have run, since every field
     * used here is dereferenced.
     */
    public final void initViews() {

        recyclerViewHistory.setLayoutManager(historyLayoutManager);
        historyAdapter.setOnItemClickListener(this);
        recyclerViewHistory.setAdapter(historyAdapter);

        recyclerViewSearch.setLayoutManager(hotSearchLayoutManager);
        hotSearchAdapter.setOnItemClickListener(this);
        recyclerViewSearch.setAdapter(hotSearchAdapter);

        hotClassifyAdapter.setOnItemClickListener(this);
        recyclerViewClassify.setAdapter(hotClassifyAdapter);

        // Returns true only when the search key is pressed with non-empty text, which consumes the
        // action. Any other action, or empty text, returns false so the editor keeps its default
        // behaviour.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = edtSearch.getText().toString();
                    if (!TextUtils.isEmpty(search)) {
                        search(search);
                        return true;
                    }
                }
                return false;
            }
        });

        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The binding's unbind sets edtSearch to null. This guard turns a focus callback
                // after that into a no-op instead of touching cleared views.
                if (SearchFragment.this.edtSearch == null) return;
                // Gaining focus shows suggestions. Losing it runs resetSearch, which empties the
                // box and brings the default lists back.
                if (hasFocus) {
                    showSuggestLayout();
                } else {
                    resetSearch();
                }
            }
        });

    }

    /**
     * Returns the screen to its default state: keyboard hidden, focus and text cleared, default
     * lists visible and suggestions hidden.
     */
    public final void resetSearch() {
        hideSoftInput();
        edtSearch.clearFocus();
        edtSearch.setText("");
        layoutDefault.setVisibility(View.VISIBLE);
        layoutSuggest.setVisibility(View.GONE);
    }

    public final void showSuggestLayout() {
        layoutSuggest.setVisibility(View.VISIBLE);
        layoutDefault.setVisibility(View.GONE);
    }

    public void search(String search) {
        // Empty or null input, as from a brand item click, returns before anything changes.
        if (TextUtils.isEmpty(search)) return;
        hideSoftInput();
        if (btnSearchCancel != null) {
            btnSearchCancel.setVisibility(View.VISIBLE);
        }
        // setText comes after clearFocus because losing focus runs resetSearch through the focus
        // listener, which empties the box. Setting the text afterwards leaves the keyword showing.
        if (edtSearch != null) {
            edtSearch.clearFocus();
            edtSearch.setText(search);
        }
        // History is saved before navigating, so the new entry is already at the top when this
        // screen shows again.
        saveHistory(search);
        start(SearchResultFragment.newInstance(search, storeId));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both factory methods set the arguments, and storeId may be null.
        storeId = getArguments().getString("storeId");
        // Listeners and adapters are wired before the presenter is asked for the stored history.
        initViews();
        mPresenter.loadSearchHistory();
    }

    @OnClick({R.id.btn_search_cancel, R.id.btn_delete_history})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_search_cancel:
                // Cancel works in two steps. From the suggestion layout it first returns to the
                // default lists, and only from the default lists does it pop this fragment.
                if (layoutDefault.getVisibility() == View.VISIBLE) {
                    pop();
                } else {
                    resetSearch();
                }
                break;
            case R.id.btn_delete_history:
                // The adapter is not cleared in this method; only the presenter is told.
                mPresenter.clearSearchHistory();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Adapters are dropped here, after onDestroyView has already detached them from their
        // RecyclerViews.
        this.historyAdapter = null;
        this.hotSearchAdapter = null;
        this.hotClassifyAdapter = null;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // The appComponent parameter is not used; the component is fetched from the activity
        // through ClipboardHelper. Injection fills every @Inject field above.
        DaggerSearchComponent.builder()
                .appComponent(ClipboardHelper.getAppComponent(getActivity()))
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void showSearchHistories(List<SearchHistory> searchHistories) {
        historyAdapter.setNewData(searchHistories);
    }

    @Override
    public void showSearchKeywords(List<SearchKeyword> keywords) {
        hotSearchAdapter.setNewData(keywords);
    }

    @Override
    public void showSearchBrands(List<BaseBrand> searchBrands) {
        hotClassifyAdapter.setNewData(searchBrands);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and still dereferences the bound lists and adapters. For
        // each list, the layout manager is removed, releaseHolders gets the old RecyclerView and
        // the click listener is cleared. The adapters live until onDestroy, so after this they no
        // longer hold this fragment as a listener.
        recyclerViewHistory.setLayoutManager(null);
        historyAdapter.releaseHolders(recyclerViewHistory);
        historyAdapter.setOnItemClickListener(null);

        recyclerViewSearch.setLayoutManager(null);
        hotSearchAdapter.releaseHolders(recyclerViewSearch);
        hotSearchAdapter.setOnItemClickListener(null);

        recyclerViewClassify.setLayoutManager(null);
        hotClassifyAdapter.releaseHolders(recyclerViewClassify);
        hotClassifyAdapter.setOnItemClickListener(null);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are told apart by type: history entries give their keyword and hot keywords give
        // their word. Anything else, such as a BaseBrand from the classify list, leaves search
        // null, which search() ignores.
        Object item = adapter.getItem(position);
        String search = null;
        if (item instanceof SearchHistory) {
            search = ((SearchHistory) item).getKeyword();
        } else if (item instanceof SearchKeyword) {
            search = ((SearchKeyword) item).getWord();
        }
        search(search);
    }

    @Override
    public Context getContext() {
        // Returns the base class's mContext rather than the framework's context.
        return mContext;
    }

    /**
     * Left empty, as are the loading callbacks, so messages and loading state are not shown on
     * this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
