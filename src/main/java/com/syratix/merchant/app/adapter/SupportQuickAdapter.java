/*
 * Base adapter for the quick-adapter library that adds two things. It can free the image requests
 * of the rows currently attached to a RecyclerView, and it falls back to a built-in item layout
 * when the requested layout resource cannot be found.
 */
package com.syratix.merchant.app.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class SupportQuickAdapter<T,K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    /**
     * The concrete subclass's simple name, computed for each instance.
     */
    public final String tag = getClass().getSimpleName();

    public SupportQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SupportQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    public SupportQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public void releaseHolders(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // Only attached child views are visited, so holders already detached or recycled are
            // not released. Holders that are not MyViewHolder are skipped.
            for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                if (viewHolder != null && viewHolder instanceof MyViewHolder) {
                    ((MyViewHolder) viewHolder).release();
                }
            }
        }
    }


    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        View itemView;
        try {
            itemView = super.getItemView(layoutResId, parent);
        } catch (Resources.NotFoundException e) {
            // A missing layout id falls back to the platform's activity_list_item layout instead
            // of throwing.
            itemView = super.getItemView(android.R.layout.activity_list_item, parent);
        }
        return itemView;
    }
}
