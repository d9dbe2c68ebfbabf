/*
 * Holds the item list, the item layout resource id and an optional AdapterListener, and leaves
 * item binding to subclasses through convert. The click, child-click and checked-change hooks do
 * nothing by default, while the long-click hooks return true. notifyDataChanged only reaches the
 * listener once setListener has stored one.
 */
package app.adapter;

import android.view.View;

import java.util.List;

import listener.AdapterListener;

public abstract class BaseRecyclerAdapter<T> {

    public List<T> data;
    public int layoutResId;
    public AdapterListener listener;

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    public abstract void convert(View holder, T t, int position);

    public int getItemCount() {
        // A null list counts as empty, so 0 is returned instead of throwing.
        return data == null ? 0 : data.size();
    }

    public List<T> getData() {
        // Returns the adapter's own list reference, so edits through it change the adapter data
        // but are only announced once notifyDataChanged is called.
        return data;
    }

    public void setListener(AdapterListener listener) {
        this.listener = listener;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public void onItemClick(View view, int position) {
    }

    public boolean onItemLongClick(View view, int position) {
        return true;
    }

    public void onItemChildClick(View view, T item, int position) {
    }

    public boolean onItemChildLongClick(View view, int position) {
        return true;
    }

    public void onItemChildCheckedChanged(View buttonView, boolean isChecked) {
    }

    public void notifyDataChanged() {
        if (listener != null) listener.onDataChanged();
    }

}
