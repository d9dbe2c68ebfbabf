/*
 * Supplies the tab entries of a MagicIndicator CommonNavigator from a typed list. Subclasses build
 * each title view and the indicator. This base class counts the entries, attaches click forwarding
 * and swaps the list. A click on a title view reaches the registered listener with the adapter,
 * the clicked view and that entry's position. setData replaces the list and calls
 * notifyDataSetChanged so the navigator rebuilds its titles.
 */
package adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends CommonNavigatorAdapter {
    /**
     * Null until setData is first called; getCount and getItem treat null as empty.
     */
    public List<T> data;
    public OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick2(BaseListAdapter adapter, View view, int position);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        // Captured once, so the click handler reports the index this view was built for.
        final int pos = position;
        IPagerTitleView item = createItemView(context,position,data.get(position));
        // Only a title that is a View gets a click handler; a null or non-View title is returned
        // as is, with no click forwarding.
        if (null != item && item instanceof View) {
            ((View)item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the view was built
                    // still receives clicks.
                    if (listener != null) {
                        listener.onItemClick2(BaseListAdapter.this,v,pos);
                    }
                }
            });
        }
        return item;
    }


    @Override
    public IPagerIndicator getIndicator(Context context) {
        return createEmptyView(context);
    }

    public abstract IPagerTitleView createItemView(Context context, int position, T item);

    public abstract IPagerIndicator createEmptyView(Context context);

    @NonNull
    public List<T> getData() {
        return data;
    }

    /**
     * 根据position返回对象object
     */
    @Nullable
    public T getItem(@IntRange(from = 0) int position) {
        // Bounds check: with 3 entries, position 3 returns null rather than throwing.
        if (data != null && position >= 0 && position < this.data.size()) {
            return data.get(position);
        } else {
            return null;
        }
    }

    public void setData(@Nullable List<T> data) {
        // A null argument becomes an empty list, so the count drops to 0.
        this.data = (data == null ? new ArrayList<>() : data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.listener = listener;
    }
}
