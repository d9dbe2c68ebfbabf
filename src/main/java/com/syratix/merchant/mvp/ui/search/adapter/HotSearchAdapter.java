/*
 * Adapter for hot search keywords that renders each SearchKeyword's word as a plain text row.
 */
package com.syratix.merchant.mvp.ui.search.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.search.SearchKeyword;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class HotSearchAdapter extends SupportQuickAdapter<SearchKeyword, MyViewHolder> {

    public HotSearchAdapter(@Nullable List<SearchKeyword> data) {
        // Reuses the search-history row layout, so hot keywords and history entries look alike and
        // both fill tv_keyword.
        super(R.layout.item_search_history, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, SearchKeyword item) {
        helper.setText(R.id.tv_keyword, item.getWord());
    }

}
