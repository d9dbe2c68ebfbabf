/*
 * RecyclerView decoration that gives every item the same offsets on each side. The values are
 * converted once from dp to pixels by StatusBarUtils.dpToPx in the constructor and written into
 * each item's offset rect.
 */
package adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.StatusBarUtils;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixel values after construction, not dp.
     */
    public int left,top,right,bottom;

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.left =  StatusBarUtils.dpToPx(left);
        this.top =  StatusBarUtils.dpToPx(top);
        this.right =  StatusBarUtils.dpToPx(right);
        this.bottom = StatusBarUtils.dpToPx(bottom);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = left;
        outRect.top = top;
        outRect.right = right;
        outRect.bottom = bottom;
    }
}
