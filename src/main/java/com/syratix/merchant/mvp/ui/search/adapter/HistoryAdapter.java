/*
 * Adapter that shows saved search-history entries, one row per SearchHistory, built from the
 * item_search_history layout.
 */
package com.syratix.merchant.mvp.ui.search.adapter;

import com.syratix.merchant.R;
import com.syratix.merchant.app.adapter.MyViewHolder;
import com.syratix.merchant.app.adapter.SupportQuickAdapter;
import com.syratix.merchant.mvp.model.entity.database.SearchHistory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class HistoryAdapter extends SupportQuickAdapter<SearchHistory, MyViewHolder> {

    public HistoryAdapter(@Nullable List<SearchHistory> data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    public void convert(@NonNull MyViewHolder helper, SearchHistory item) {
        // Each row shows the keyword alone. HotSearchAdapter fills the same view id with a
        // different entity's word.
        helper.setText(R.id.tv_keyword, item.getKeyword());
    }

}
