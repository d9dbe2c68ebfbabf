/*
 * Pushes a view down by adding to its top margin, either by the status bar height or by a given
 * amount. Both methods set the same view tag after applying, so each view is shifted at most once,
 * whichever method runs first.
 */
package app.common;

import android.view.View;
import android.view.ViewGroup;

import com.syratix.merchant.R;
import com.syratix.merchant.app.util.ViewMetrics;

/**
 * desc   : view 偏移量工具类
 */
public class ViewOffsetHelper {

    public static void addStatusBarOffset(View needOffsetView) {
        if (null != needOffsetView) {
            Object isOffsetObject = needOffsetView.getTag(R.id.tag_key_offset_view);
            if (null != isOffsetObject && ((boolean) isOffsetObject)) {
                return;
            }

            // The view's layout params must be MarginLayoutParams, or this cast throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams marginLparams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // E.g. a top margin of 16 px with a 24 px status bar becomes 40 px.
            marginLparams.setMargins(marginLparams.leftMargin,
                    marginLparams.topMargin + ViewMetrics.getStatusBarHeight(),
                    marginLparams.rightMargin,
                    marginLparams.bottomMargin);

            // Marks the view so that later calls return early.
            needOffsetView.setTag(R.id.tag_key_offset_view, true);
        }
    }

    public static void addOffset(View needOffsetView, int offsetY) {
        if (null != needOffsetView) {
            Object isOffsetObject = needOffsetView.getTag(R.id.tag_key_offset_view);
            if (null != isOffsetObject && ((boolean) isOffsetObject)) {
                return;
            }
            ViewGroup.MarginLayoutParams marginLparams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            marginLparams.setMargins(marginLparams.leftMargin,
                    marginLparams.topMargin + offsetY,
                    marginLparams.rightMargin,
                    marginLparams.bottomMargin);
            needOffsetView.setTag(R.id.tag_key_offset_view, true);
        }
    }
}
