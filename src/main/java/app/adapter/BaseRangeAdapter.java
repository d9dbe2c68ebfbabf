/*
 * Adds a range notification that forwards the start and end indexes to the adapter's listener, and
 * does nothing while no listener is set.
 */
package app.adapter;

import java.util.List;

public abstract class BaseRangeAdapter<T> extends BaseBindingAdapter<T> {

    public BaseRangeAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void onRangeChanged(int startIndex, int endIndex) {
        if (listener != null) listener.onRangeChanged(startIndex, endIndex);
    }

}
