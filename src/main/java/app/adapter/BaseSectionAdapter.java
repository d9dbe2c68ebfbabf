/*
 * Extends the binding helpers with header, footer, header-footer setup and selection hooks that do
 * nothing unless a subclass overrides them, plus a load-complete signal sent to the listener when
 * one is set.
 */
package app.adapter;

import android.view.View;

import java.util.List;

public abstract class BaseSectionAdapter<T> extends BaseBindingAdapter<T> {

    public BaseSectionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void setHeaderFooter(View holder, View footer) {
    }

    public void onHeaderClick(View view) {
    }

    public void onSelectedChanged(List<Integer> positions, int sectionIndex) {
    }

    public void onFooterClick(View view) {
    }

    public void notifyLoadComplete() {
        if (listener != null) listener.onLoadComplete();
    }

}
