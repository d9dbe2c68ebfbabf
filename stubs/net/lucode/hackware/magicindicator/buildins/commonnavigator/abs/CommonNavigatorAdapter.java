package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Stand-in for MagicIndicator's navigator adapter (MagicIndicator is not served): supplies the
 * titles and the indicator of a {@link net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator}.
 */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public final void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }

    public final void notifyDataSetInvalidated() {
        dataSetObservable.notifyInvalidated();
    }
}
