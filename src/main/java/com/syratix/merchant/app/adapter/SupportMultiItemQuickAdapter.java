package com.syratix.merchant.app.adapter;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A {@link SupportQuickAdapter} whose rows take their view type from
 * {@link MultiItemEntity#getItemType()} and inflate the layout registered for that type with
 * {@link #addItemType}. A type with no registered layout falls back to the platform list item
 * layout, like any missing layout in SupportQuickAdapter.
 */
public abstract class SupportMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends SupportQuickAdapter<T, K> {

    /** Layout id used for an unregistered type; inflating it fails and triggers the fallback. */
    private static final int TYPE_NOT_FOUND = -404;

    private final SparseIntArray layouts = new SparseIntArray();

    public SupportMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        return item != null ? item.getItemType() : TYPE_NOT_FOUND;
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(getItemView(layouts.get(viewType, TYPE_NOT_FOUND), parent));
    }
}
